package com.taltenex.adapter.dfu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.hardware.usb.UsbDevice;

import com.priveto.xr.server.service.Glasses;
import com.priveto.xr.server.service.MonitorService;
import com.ralsadex.xr.XRHelper;
import com.ralsadex.xr.firmware.BootloaderUsb;
import com.ralsadex.xr.web.ServerAddress;
import com.taltenex.adapter.MainActivity;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.c.DartSide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.Random;

import standin.DfuBootloader;
import standin.UpdateServer;

/** Flutter's firmware requests, against the update server and the bootloader stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final byte[] image = new byte[20000];
    private UpdateServer server;
    private ServiceController<MonitorService> glasses;
    private ActivityController<MainActivity> host;

    @Before
    public void setUp() throws Exception {
        new Random(5).nextBytes(image);
        server = new UpdateServer();
        server.add("taurus2p0", "1.0.6", 106, "faster tracking", BootloaderUsb.dfuFile(0x08006000, image));
    }

    @After
    public void tearDown() {
        host.destroy();
        if (glasses != null) {
            glasses.destroy();
        }
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
        XRHelper.isUpgrading = false;
    }

    @Test
    public void checkThenUpgradeFlashesOnceThroughTheBootloader() throws Exception {
        glasses = Glasses.connect();
        host = Robolectric.buildActivity(MainActivity.class).setup();
        DartSide.notices();
        assertEquals(1, DartSide.send(NativeDataEventType.FGetFirmwareState, 0));

        DartSide.send(NativeDataEventType.FCheckUpgrade, 0);
        List<DartSide.Notice> check = DartSide.await(NativeDataEventType.NUpgradeAvailable, 5000);
        assertTrue(check.get(check.size() - 1).text(), check.get(check.size() - 1).text().contains("\"versionCode\":106"));

        // asked twice: the first wait gives way to the second, which alone flashes
        DartSide.send(NativeDataEventType.FUpgradeFirmware, 0);
        DartSide.send(NativeDataEventType.FUpgradeFirmware, 0);
        DfuBootloader bootloader = new DfuBootloader(0x35, 1);
        bootloader.write(0x08006000, new byte[]{0x12, 0x34, 0x56});
        UsbDevice device = BootloaderUsb.attach(app, bootloader);
        BootloaderUsb.grant(app, device, "com.android.example.USB_PERMISSION");
        List<DartSide.Notice> upgrade = DartSide.await(NativeDataEventType.NUpgradeFinish, 20000);

        for (DartSide.Notice n : upgrade) {
            assertFalse(n.toString(), n.type() == NativeDataEventType.NUpgradeError);
        }
        assertArrayEquals(image, bootloader.read(0x08006000, image.length));
        assertTrue(bootloader.hasLeft());
        assertEquals(106, XRHelper.oldVersionInt);
    }

    @Test
    public void aFixAskedForDuringACheckStartsNoUpgrade() throws Exception {
        glasses = Glasses.connect();
        host = Robolectric.buildActivity(MainActivity.class).setup();
        DartSide.notices();
        DartSide.send(NativeDataEventType.FCheckUpgrade, 0);
        DartSide.send(NativeDataEventType.FFixFirmware, 0);
        DartSide.await(NativeDataEventType.NUpgradeAvailable, 5000);
        assertFalse(XRHelper.isUpgrading);
    }

    @Test
    public void fixReadsTheBootloadersDeviceTypeAndFlashes() throws Exception {
        // a 4.0 Pro in its bootloader takes the Pro package, not the plain 4.0 one
        server.add("taurus4p0", "1.0.6", 106, "", BootloaderUsb.dfuFile(0x08006000, new byte[20000]));
        server.add("taurus4p0pro", "1.0.6", 106, "", BootloaderUsb.dfuFile(0x08006000, image));
        XRHelper.deviceType = -1;
        DfuBootloader bootloader = new DfuBootloader(XRHelper.DEVICE_TAURUS_4P0_PRO, 2);
        host = Robolectric.buildActivity(MainActivity.class).setup();
        UsbDevice device = BootloaderUsb.attach(app, bootloader);
        BootloaderUsb.grant(app, device, "com.android.example.USB_PERMISSION");
        DartSide.notices();
        assertEquals(0, DartSide.send(NativeDataEventType.FGetFirmwareState, 0));

        DartSide.send(NativeDataEventType.FFixFirmware, 0);
        DartSide.await(NativeDataEventType.NUpgradeFinish, 20000);
        assertEquals(XRHelper.DEVICE_TAURUS_4P0_PRO, XRHelper.deviceType);
        assertEquals(2, XRHelper.cuType);
        assertArrayEquals(image, bootloader.read(0x08006000, image.length));
    }
}
