package com.priveto.xr.server.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.priveto.xr.sdk.IFFalconXrTube;
import com.priveto.xr.sdk.listener.StateEventAdapter;
import com.priveto.xr.sdk.typedef.FXRDeviceInfo;
import com.ralsadex.xr.api.AirApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MonitorServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final StateEventAdapter listener = new StateEventAdapter() {
        @Override
        public void onGlassPlug() {
            events.add("plug");
        }

        @Override
        public void onGlassUnplug() {
            events.add("unplug");
        }

        @Override
        public void onDeviceInfoResponseArrived(FXRDeviceInfo info) {
            events.add("info " + info.GetDeviceType());
        }
    };
    private ServiceController<MonitorService> service;

    @After
    public void tearDown() {
        AirApi.ins().unregisterStateEventListener(listener);
        if (service != null) {
            service.destroy();
        }
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void attachedGlassesConnectOnceAllowedAndDetachUnplugsThem() {
        AirApi.ins().registerStateEventListener(listener);
        service = Robolectric.buildService(MonitorService.class).create().startCommand(0, 1);
        UsbManager usb = app.getSystemService(UsbManager.class);
        UsbDevice glasses = Glasses.device();

        shadowOf(usb).addOrUpdateUsbDevice(glasses, false);
        broadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, glasses));
        assertTrue("no connection before the user allows it", events.isEmpty());

        // the system's answer to MonitorService's permission request
        shadowOf(usb).addOrUpdateUsbDevice(glasses, true);
        broadcast(new Intent("com.priveto.xr.action.USB_PERMISSION").setPackage(app.getPackageName())
                .putExtra(UsbManager.EXTRA_DEVICE, glasses)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        assertEquals(List.of("plug", "info 53"), events);

        shadowOf(usb).removeUsbDevice(glasses);
        broadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, glasses));
        assertEquals(List.of("plug", "info 53", "unplug"), events);
    }

    @Test
    public void anotherUsbDeviceComingAndGoingLeavesTheGlassesConnected() {
        AirApi.ins().registerStateEventListener(listener);
        service = Glasses.connect();
        UsbManager usb = app.getSystemService(UsbManager.class);
        UsbDevice keyboard = new UsbDevice.Builder("/dev/bus/usb/001/003", 0x046d, 0xc31c, 0, 0, 0,
                "Keyboards", "Keyboard", "1.0", new UsbConfiguration[0], "KB00001", false, false,
                false, false, false).build(new IUsbSerialReader.Default());

        shadowOf(usb).addOrUpdateUsbDevice(keyboard, true);
        broadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, keyboard));
        shadowOf(usb).removeUsbDevice(keyboard);
        broadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, keyboard));
        assertEquals(List.of("plug", "info 53"), events);
    }

    @Test
    public void anotherProcessConnectsThroughTheBoundTube() throws Exception {
        service = Robolectric.buildService(MonitorService.class).create();
        IFFalconXrTube tube = IFFalconXrTube.Stub.asInterface(service.get().onBind(
                new Intent().setClassName(app, MonitorService.class.getName())));
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        // the server takes the client's end; a refusal would throw IllegalStateException
        tube.Connect(pipe[0]);
        pipe[1].close();
    }
}
