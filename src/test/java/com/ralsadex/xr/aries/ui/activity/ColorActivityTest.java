package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.priveto.xr.sdk.typedef.FXRDeviceInfo;
import com.priveto.xr.server.service.Glasses;
import com.priveto.xr.server.service.MonitorService;
import com.ralsadex.xr.api.AirApi;
import com.ralsadex.xrmanager.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ColorActivityTest {

    private final AirApi air = AirApi.ins();
    private ServiceController<MonitorService> glasses;
    private ActivityController<ColorActivity> screen;
    private ColorActivity activity;

    @Before
    public void setUp() {
        glasses = Glasses.connect();
        // the glasses start from their standard colours, applied
        air.previewColorMode(0);
        for (int item = 6; item <= 11; item++) {
            air.api.PanelColorParmsAdjust(item, (byte) 50, (byte) 0);
        }
        air.saveColorMode(0);
        screen = Robolectric.buildActivity(ColorActivity.class).setup();
        activity = screen.get();
    }

    @After
    public void tearDown() {
        screen.destroy();
        glasses.destroy();
    }

    @Test
    public void slidersAndModesChangeTheGlassesResetAndApplyWork() {
        assertFalse(activity.binding.applyButton.isEnabled());
        assertFalse(activity.binding.resetButton.isEnabled());
        activity.binding.buttonModeCustom.performClick();
        assertEquals(View.VISIBLE, activity.binding.colorContainer.getVisibility());
        activity.binding.seekbarContrast.setProgress(70);
        activity.binding.seekbarTemperature.setProgress(40);
        activity.binding.seekbarHue.setProgress(55);
        activity.binding.seekbarRed.setProgress(60);
        activity.binding.seekbarGreen.setProgress(45);
        activity.binding.seekbarBlue.setProgress(30);
        FXRDeviceInfo.PANELCOLORPARAMS c = air.getColorParams();
        assertEquals("70 40 55 60 45 30", c.contrast + " " + c.colorTemperature + " " + c.hue + " "
                + c.colorEnhancementR + " " + c.colorEnhancementG + " " + c.colorEnhancementB);
        assertEquals("70", activity.binding.textContrast.getText().toString());
        assertTrue(activity.binding.applyButton.isEnabled() && activity.binding.resetButton.isEnabled());

        activity.binding.buttonModeSoft.performClick();
        assertEquals(2, air.getColorParams().colorMode);
        assertEquals(View.GONE, activity.binding.colorContainer.getVisibility());
        activity.binding.buttonModeSplendid.performClick();
        assertEquals(1, air.getColorParams().colorMode);

        activity.binding.resetButton.performClick();
        c = air.getColorParams();
        assertEquals("0 50 50 50", c.colorMode + " " + c.contrast + " " + c.hue + " " + c.colorEnhancementB);
        assertFalse(activity.binding.resetButton.isEnabled());
        assertFalse("as applied", activity.binding.applyButton.isEnabled());

        activity.binding.buttonModeSoft.performClick();
        activity.binding.applyButton.performClick();
        assertFalse(activity.binding.applyButton.isEnabled());
        air.previewColorMode(1);
        air.api.PanelColorParmsAdjust(0xF0, (byte) 0, (byte) 0); // the glasses load what is saved
        assertEquals("saved on the glasses", 2, air.getColorParams().colorMode);
        air.previewColorMode(2);
        activity.binding.backButton.performClick();
        assertTrue("applied: no question", activity.isFinishing());
    }

    @Test
    public void backWithUnappliedChangesAsksFirst() {
        activity.binding.buttonModeSoft.performClick();
        activity.binding.backButton.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertFalse(activity.isFinishing());

        prompt.findViewById(R.id.cancel_text).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(2, air.getColorParams().colorMode);

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_text).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("left unapplied: the applied colours again", 0, air.getColorParams().colorMode);
    }
}
