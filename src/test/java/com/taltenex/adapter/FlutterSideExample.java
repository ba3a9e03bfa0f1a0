/*
 * Example (README): plays the Flutter side of the host screen. With the glasses stand-in plugged
 * in and the update server stand-in on loopback (the setting xr.server points the app at it), it
 * opens com.taltenex.adapter.MainActivity, sends the Flutter UI's requests through libc_native's
 * stand-in (glasses control, glasses info, firmware check, firmware upgrade) and prints each
 * answer and every notification that comes back. For the upgrade it plays the system as well:
 * the glasses reboot into their bootloader (the bootloader stand-in on Robolectric's USB bus),
 * the user allows it, the firmware is flashed to its finish and the glasses come back.
 */
package com.taltenex.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.priveto.xr.server.service.Glasses;
import com.ralsadex.xr.firmware.BootloaderUsb;
import com.ralsadex.xr.web.ServerAddress;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.c.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import standin.DfuBootloader;
import standin.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class FlutterSideExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] image = new byte[48 * 1024];
        new Random(1).nextBytes(image);
        UpdateServer server = new UpdateServer();
        server.add("taurus2p0", "1.0.6", 106, "Smoother head tracking",
                BootloaderUsb.dfuFile(0x08006000, image));
        System.out.println("update server stand-in: " + ServerAddress.PROPERTY + "="
                + System.getProperty(ServerAddress.PROPERTY));

        Glasses.connect();
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        System.out.println("== host screen open, glasses plugged in");
        print(DartSide.notices());

        System.out.println("== glasses control");
        send(NativeDataEventType.FSetVolumeIndex, 7);
        send(NativeDataEventType.FSetBrightnessIndex, 3);
        send(NativeDataEventType.FSwitchTo3DMode, 0);
        send(NativeDataEventType.FSetWhisperMode, 1);
        send(NativeDataEventType.FSetFps120, 120);

        System.out.println("== glasses info");
        send(NativeDataEventType.FGlassIsConnection, 0);
        send(NativeDataEventType.FShouldDisplayMuteMode, 0);
        System.out.println("Flutter -> FGetGlassInfo = " + DartSide.sendForText(NativeDataEventType.FGetGlassInfo));

        System.out.println("== firmware check");
        send(NativeDataEventType.FGetFirmwareState, 0);
        send(NativeDataEventType.FCheckUpgrade, 0);
        print(DartSide.await(NativeDataEventType.NUpgradeAvailable, 10000));

        System.out.println("== firmware upgrade");
        send(NativeDataEventType.FUpgradeFirmware, 0);
        System.out.println("(system) the glasses reboot into their bootloader; the user allows it");
        shadowOf(app.getSystemService(UsbManager.class)).removeUsbDevice(Glasses.device());
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, Glasses.device()));
        DfuBootloader bootloader = new DfuBootloader(0x35, 1);
        UsbDevice device = BootloaderUsb.attach(app, bootloader);
        BootloaderUsb.grant(app, device, "com.android.example.USB_PERMISSION");
        print(DartSide.await(NativeDataEventType.NUpgradeFinish, 30000));
        System.out.println("(system) bootloader flash holds the new firmware: "
                + Arrays.equals(image, bootloader.read(0x08006000, image.length))
                + "; it has started it: " + bootloader.hasLeft());
        BootloaderUsb.detach(app, device);
        Glasses.connect();
        System.out.println("(system) the glasses are back");
        print(DartSide.await(NativeDataEventType.NDeviceInfoResponseArrived, 5000));

        host.destroy();
        server.stop();
        System.clearProperty(ServerAddress.PROPERTY);
    }

    private static void send(NativeDataEventType type, long value) {
        long answer = DartSide.send(type, value);
        System.out.println("Flutter -> " + type + "(" + value + ") = " + answer);
        shadowOf(Looper.getMainLooper()).idle();
        print(DartSide.notices());
    }

    private static void print(List<DartSide.Notice> notices) {
        for (DartSide.Notice n : notices) {
            System.out.println("   <- " + n);
        }
    }
}
