package com.ralsadex.xr.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.priveto.xr.server.service.Glasses;
import com.priveto.xr.server.service.MonitorService;
import com.ralsadex.xr.XRHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AirApiTest {

    private ServiceController<MonitorService> glasses;

    @After
    public void tearDown() {
        if (glasses != null) {
            glasses.destroy();
        }
    }

    @Test
    public void theApplicationStartsTheSdkWhichFollowsTheGlasses() {
        // LauncherApplicationLike ran AirApi.init: InitAndroid started MonitorService
        assertEquals(MonitorService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService().getComponent().getClassName());
        XRHelper.deviceType = -1;

        glasses = Glasses.connect();
        assertTrue(AirApi.ins().isConnected());
        assertEquals(XRHelper.DEVICE_TAURUS_2P0, XRHelper.deviceType);
        assertEquals("105", XRHelper.oldVersion);
        assertEquals("XR started", 1, AirApi.ins().api.GetHeadTrackerStatus());

        glasses.destroy();
        glasses = null;
        assertFalse(AirApi.ins().isConnected());
    }

    @Test
    public void eachSettingReadsBackThroughItsGetter() {
        glasses = Glasses.connect();
        AirApi air = AirApi.ins();

        air.setVolumeIndex(11);
        assertEquals(11, air.getVolumeIndex());
        air.setBrightnessIndex(5);
        assertEquals(5, air.getBrightnessIndex());
        air.setWhisperMode(true);
        assertTrue(air.isWhisperMode());
        air.setMuteMode(true);
        assertTrue(air.isMuteMode());
        air.switchTo3DMode();
        assertTrue(air.isMode3D());
        air.setColorContrast(70);
        assertEquals(70, air.getColorParams().contrast);
        air.setColorModeSoft();
        assertEquals(2, air.getColorParams().colorMode);
        air.setFps120(true);
        assertTrue(air.isFps120());
        air.setHDR(true);
        assertTrue(air.getHDR());
        air.setPanelDistance(4);
        assertEquals(4, air.getPanelDistance());
        air.setWakeup(false);
        assertFalse(air.isWakeup());

        assertTrue(air.supportWhisper() && air.supportMuteMode() && air.supportFps120()
                && air.supportColorAdjustment() && air.supportColorMode());
        float[] q = air.getPosQuaternion();
        assertEquals(1, q[0] * q[0] + q[1] * q[1] + q[2] * q[2] + q[3] * q[3], 1e-4);
    }
}
