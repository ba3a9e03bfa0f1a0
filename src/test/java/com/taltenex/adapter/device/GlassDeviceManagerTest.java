package com.taltenex.adapter.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbManager;

import com.priveto.xr.server.service.Glasses;
import com.priveto.xr.server.service.MonitorService;
import com.taltenex.adapter.MainActivity;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.c.DartSide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlassDeviceManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<MonitorService> glasses;
    private ActivityController<MainActivity> host;

    @After
    public void tearDown() {
        host.destroy();
        glasses.destroy();
    }

    @Test
    public void flutterSetsAndReadsTheGlasses() {
        // connected before the host opens
        glasses = Glasses.connect();
        host = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, DartSide.send(NativeDataEventType.FGlassIsConnection, 0));
        assertEquals(-1, DartSide.send(NativeDataEventType.FSetVolumeIndex, 5));
        assertEquals(-1, DartSide.send(NativeDataEventType.FSetBrightnessIndex, 2));
        assertEquals(-1, DartSide.send(NativeDataEventType.FSwitchTo3DMode, 0));
        String info = DartSide.sendForText(NativeDataEventType.FGetGlassInfo);
        assertTrue(info, info.contains("\"volume\":5"));
        assertTrue(info, info.contains("\"luminance\":2"));
        assertTrue(info, info.contains("\"sideBySide\":true"));
    }

    @Test
    public void glassesEventsReachFlutter() throws Exception {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        DartSide.notices();
        glasses = Glasses.connect();
        List<DartSide.Notice> plugged = DartSide.await(NativeDataEventType.NDeviceInfoResponseArrived, 3000);
        List<NativeDataEventType> types = new ArrayList<>();
        for (DartSide.Notice n : plugged) {
            types.add(n.type());
        }
        assertTrue(types.toString(), types.contains(NativeDataEventType.NGlassPlug));
        String info = plugged.get(plugged.size() - 1).text();
        assertTrue(info, info.contains("\"deviceType\":53"));

        shadowOf(app.getSystemService(UsbManager.class)).removeUsbDevice(Glasses.device());
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, Glasses.device()));
        DartSide.await(NativeDataEventType.NGlassUnplug, 3000);
    }
}
