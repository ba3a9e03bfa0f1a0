package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import com.priveto.xr.sdk.FxrApi;
import com.priveto.xr.server.service.Glasses;
import com.priveto.xr.server.service.MonitorService;
import com.ralsadex.xr.api.AirApi;
import com.ralsadex.xrmanager.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GlassedSettingsActivityTest {

    private final AirApi air = AirApi.ins();
    private ServiceController<MonitorService> glasses;
    private ActivityController<GlassedSettingsActivity> screen;

    @After
    public void tearDown() {
        if (screen != null) {
            screen.destroy();
        }
        if (glasses != null) {
            glasses.destroy();
        }
        FxrApi.Get().SetConfiguration("StandIn.DeviceType", null);
        FxrApi.Get().SetConfiguration("StandIn.FirmwareVersion", null);
    }

    private GlassedSettingsActivity open() {
        glasses = Glasses.connect();
        screen = Robolectric.buildActivity(GlassedSettingsActivity.class).setup();
        return screen.get();
    }

    private static void stepUp(SeekBar bar) {
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    @Test
    public void theControlsChangeTheGlasses() {
        glasses = Glasses.connect();
        air.setVolumeIndex(5);
        air.setBrightnessIndex(2);
        air.setWhisperMode(false);
        air.setFps120(false);
        screen = Robolectric.buildActivity(GlassedSettingsActivity.class).setup();
        GlassedSettingsActivity activity = screen.get();
        assertEquals(5, activity.binding.volumeSeekbar.getProgress());
        assertEquals(14, activity.binding.volumeSeekbar.getMax());
        assertEquals(View.GONE, activity.binding.muteView.getVisibility());

        stepUp(activity.binding.volumeSeekbar);
        assertEquals(6, air.getVolumeIndex());
        stepUp(activity.binding.brightnessSeekbar);
        assertEquals(3, air.getBrightnessIndex());
        activity.binding.whisperSwitch.performClick();
        assertTrue(air.isWhisperMode());

        assertEquals("60 fps", activity.binding.fpsStatusText.getText().toString());
        activity.binding.fpsView.performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.radio_120fps).getRootView();
        dialog.findViewById(R.id.radio_120fps).performClick();
        assertTrue(air.isFps120());
        assertEquals("120 fps", activity.binding.fpsStatusText.getText().toString());
        dialog.findViewById(R.id.radio_60fps).performClick();
        assertFalse(air.isFps120());
        assertEquals("105", activity.binding.firmwareUpdateContent.getText().toString());
    }

    @Test
    public void theControlsFollowTheGlassesAndTheScreenClosesWhenTheyGo() {
        GlassedSettingsActivity activity = open();
        int volume = (activity.binding.volumeSeekbar.getProgress() + 3) % 15;
        int brightness = (activity.binding.brightnessSeekbar.getProgress() + 2) % 7;
        air.setVolumeIndex(volume);
        air.setBrightnessIndex(brightness);
        air.setWhisperMode(!activity.binding.whisperSwitch.isChecked());

        Await.until(() ->
                activity.binding.volumeSeekbar.getProgress() == volume
                        && activity.binding.brightnessSeekbar.getProgress() == brightness
                        && activity.binding.whisperSwitch.isChecked() == air.isWhisperMode());
        assertEquals(6, activity.binding.brightnessSeekbar.getMax());

        glasses.destroy();
        glasses = null;
        Await.until(activity::isFinishing);
    }

    @Test
    public void muteIsSetOnGlassesThatHaveItAndShownAsMissingOnOthers() {
        FxrApi.Get().SetConfiguration("StandIn.DeviceType", 0x21);
        FxrApi.Get().SetConfiguration("StandIn.FirmwareVersion", 20230401);
        air.setMuteMode(false);
        GlassedSettingsActivity activity = open();
        assertEquals(View.GONE, activity.binding.volumeContainer.getVisibility());
        assertEquals(View.GONE, activity.binding.fpsView.getVisibility());
        activity.binding.muteSwitch.performClick();
        assertTrue(air.isMuteMode());
        screen.destroy();
        glasses.destroy();

        FxrApi.Get().SetConfiguration("StandIn.FirmwareVersion", 20230330);
        activity = open();
        assertFalse(activity.binding.muteSwitch.isEnabled());
        assertEquals(activity.getString(R.string.summary_mute_mode_not_support),
                activity.binding.muteModeText.getText().toString());
    }
}
