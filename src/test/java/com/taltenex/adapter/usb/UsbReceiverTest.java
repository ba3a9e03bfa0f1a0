package com.taltenex.adapter.usb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.priveto.xr.server.service.Glasses;
import com.ralsadex.xr.XRHelper;
import com.taltenex.adapter.MainActivity;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.c.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The system's USB broadcasts reach Flutter through the manifest's UsbReceiver. */
@RunWith(RobolectricTestRunner.class)
public class UsbReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void usbBroadcastsReachFlutter() {
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        UsbDevice glasses = Glasses.device();
        shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(glasses, true);
        DartSide.notices();
        XRHelper.isUpgrading = true;
        broadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, glasses));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        broadcast(new Intent(UsbReceiver.ACTION_USB_PERMISSION).setPackage(app.getPackageName())
                .putExtra(UsbManager.EXTRA_DEVICE, glasses).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
        broadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, glasses));
        XRHelper.isUpgrading = false;

        List<String> notices = new ArrayList<>();
        for (DartSide.Notice n : DartSide.notices()) {
            notices.add(n.type() + " " + n.value);
        }
        // glasses attached during an upgrade, already allowed: granted follows 200 ms later
        assertEquals(List.of("NUsbAttached 7099", "NUsbPermissionGranted 7099", "NUsbPermissionDenied 7099",
                "NUsbDetached 7099"), notices);
        host.destroy();
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
