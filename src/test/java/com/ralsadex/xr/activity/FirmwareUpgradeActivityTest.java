package com.ralsadex.xr.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.priveto.xr.server.service.Glasses;
import com.ralsadex.xr.XRHelper;
import com.ralsadex.xr.firmware.BootloaderUsb;
import com.ralsadex.xr.web.ServerAddress;
import com.ralsadex.xrmanager.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;

import standin.DfuBootloader;
import standin.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private UpdateServer server;
    private ActivityController<FirmwareUpgradeActivity> screen;

    @After
    public void tearDown() {
        screen.destroy();
        server.stop();
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void upgradeFlashesTheBootloaderAndEndsUpToDate() throws Exception {
        byte[] image = new byte[12000];
        new Random(9).nextBytes(image);
        FirmwareUpgradeActivity activity = openWithUpdate(image);
        assertEquals(View.VISIBLE, activity.beforeUpdatePanel.getVisibility());
        assertEquals("106", activity.newVersionText.getText().toString());
        activity.findViewById(R.id.upgrade_button).performClick();
        waitFor(() -> activity.updatingPanel.getVisibility() == View.VISIBLE);

        // the glasses reboot into their bootloader, which the user allows
        DfuBootloader bootloader = new DfuBootloader(0x35, 1);
        bootloader.write(0x08006000, new byte[]{1, 2, 3});
        UsbDevice device = BootloaderUsb.attach(app, bootloader);
        BootloaderUsb.grant(app, device, "com.android.example.USB_PERMISSION");
        waitFor(bootloader::hasLeft);
        assertArrayEquals(image, bootloader.read(0x08006000, image.length));

        // back with the new firmware
        Glasses.connect();
        waitFor(() -> activity.alreadyNewPanel.getVisibility() == View.VISIBLE);
        assertEquals("106", ((TextView) activity.findViewById(R.id.new_latest_version)).getText().toString());
        assertTrue(app.getSharedPreferences("general_settings", Context.MODE_PRIVATE)
                .getLong("last_update_glasses_rom", 0) > 0);
    }

    @Test
    public void aFailedEraseShowsTheErrorAndProgramsNothing() throws Exception {
        FirmwareUpgradeActivity activity = openWithUpdate(new byte[12000]);
        activity.findViewById(R.id.upgrade_button).performClick();
        waitFor(() -> activity.updatingPanel.getVisibility() == View.VISIBLE);

        // the USB transfer of the mass-erase command fails
        DfuBootloader bootloader = new DfuBootloader(0x35, 1) {
            @Override
            public synchronized int controlTransfer(int requestType, int request, int value, int index,
                                                    byte[] buffer, int length, int timeout) {
                return request == 1 && length == 1 && buffer[0] == 0x41 ? -1
                        : super.controlTransfer(requestType, request, value, index, buffer, length, timeout);
            }
        };
        UsbDevice device = BootloaderUsb.attach(app, bootloader);
        BootloaderUsb.grant(app, device, "com.android.example.USB_PERMISSION");
        waitFor(() -> activity.errorPanel.getVisibility() == View.VISIBLE);
        byte[] untouched = new byte[12000];
        Arrays.fill(untouched, (byte) 0xFF);
        assertArrayEquals(untouched, bootloader.read(0x08006000, 12000));
    }

    /** Opens the screen with the glasses connected and a firmware check that found image. */
    private FirmwareUpgradeActivity openWithUpdate(byte[] image) throws Exception {
        byte[] file = BootloaderUsb.dfuFile(0x08006000, image);
        server = new UpdateServer();
        server.add("taurus2p0", "1.0.6", 106, "", file);
        Glasses.connect();
        // what a firmware check found
        XRHelper.newVersion = "106";
        XRHelper.newVersionInt = 106;
        XRHelper.newVersionURL = server.base() + "/files/taurus2p0-106.dfu";
        XRHelper.newVersionSize = file.length;
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        screen = Robolectric.buildActivity(FirmwareUpgradeActivity.class).setup();
        return screen.get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
