package com.ralsadex.xr.aries.ui.widget.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.priveto.xr.server.service.Glasses;
import com.priveto.xr.server.service.MonitorService;
import com.ralsadex.xr.api.AirApi;
import com.ralsadex.xr.aries.ui.widget.PriveToHorizontalProgressView;
import com.ralsadex.xrmanager.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

import logging.DeviceRegisters;
import logging.ScreenRecorder;
import panel.PanelConfig;

@RunWith(RobolectricTestRunner.class)
public class ControllerCenterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AirApi air = AirApi.ins();
    private ServiceController<MonitorService> glasses;

    @Before
    public void plugInTheGlasses() {
        glasses = Glasses.connect();
    }

    @After
    public void tearDown() {
        ControllerCenterFloatWindow.hide(false);
        glasses.destroy();
    }

    private ControllerCenterView show(PanelConfig config) {
        ControllerCenterFloatWindow.show(app, config);
        // past the slide-in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(WindowManager.class));
        for (View view : wm.getViews()) {
            if (view instanceof ControllerCenterView) {
                return (ControllerCenterView) view;
            }
        }
        throw new AssertionError("no control centre");
    }

    private static void touch(View view, float fraction) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                view.getWidth() * fraction, view.getHeight() / 2f, 0));
    }

    private static View tile(ControllerCenterView view, int title) {
        String text = view.getContext().getString(title);
        for (int i = 0; i < view.getBinding().rvMode.getChildCount(); i++) {
            View item = view.getBinding().rvMode.getChildAt(i);
            if (text.contentEquals(((TextView) item.findViewById(R.id.tv_title)).getText())) {
                return item.findViewById(R.id.ll_icon);
            }
        }
        throw new AssertionError("no tile " + text);
    }

    private static void click(View tile) {
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private boolean pref(String key) {
        return app.getSharedPreferences("general_settings", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    @Test
    public void theSlidersSetTheGlassesVolumeAndBrightness() {
        air.setVolumeIndex(7);
        air.setBrightnessIndex(1);
        ControllerCenterView view = show(null);
        PriveToHorizontalProgressView volume = view.getBinding().volume;
        PriveToHorizontalProgressView brightness = view.getBinding().brightness;
        assertEquals(air.getVolumeMax() - 1, volume.getMaxLevel());
        assertEquals(7, volume.getCurrentLevel());

        touch(volume, 1f);
        assertEquals(air.getVolumeMax() - 1, air.getVolumeIndex());
        touch(volume, 0f);
        assertEquals(0, air.getVolumeIndex());
        touch(brightness, 0.5f);
        assertEquals(3, air.getBrightnessIndex());
        touch(brightness, 1f);
        assertEquals(air.getBrightnessMax() - 1, air.getBrightnessIndex());
    }

    @Test
    public void theWhisperEyeAndSaveTilesToggleTheirModes() {
        air.setWhisperMode(false);
        air.setBrightnessIndex(4);
        ControllerCenterFloatWindow.INSTANCE.setShowEye(true);
        ControllerCenterView view = show(null);

        click(tile(view, R.string.settings_attribute_whisper));
        assertTrue(air.isWhisperMode());
        assertEquals(View.VISIBLE, view.getBinding().tvToast.getVisibility());
        click(tile(view, R.string.settings_attribute_whisper));
        assertFalse(air.isWhisperMode());

        click(tile(view, R.string.side_quick_setting_eye_mode));
        assertTrue(DeviceRegisters.isEyeModeOn(app));
        assertEquals(3, air.getColorParams().colorMode);
        click(tile(view, R.string.side_quick_setting_eye_mode));
        assertFalse(DeviceRegisters.isEyeModeOn(app));
        assertEquals(0, air.getColorParams().colorMode);

        click(tile(view, R.string.side_quick_setting_save_mode));
        assertTrue(DeviceRegisters.isSaveModeOn(app));
        assertEquals(0, air.getBrightnessIndex());
        assertEquals(0, view.getBinding().brightness.getCurrentLevel());
        click(tile(view, R.string.side_quick_setting_save_mode));
        assertFalse(DeviceRegisters.isSaveModeOn(app));
        assertEquals(4, view.getBinding().brightness.getCurrentLevel());
    }

    @Test
    public void captureAndRecordAreAskedForAsFarAsThisHostAllows() throws InterruptedException {
        // no activity holds the recorder here: the tiles only keep what was asked for. These two
        // tiles take a click 500 ms (of the wall clock) after the last one at the earliest.
        ControllerCenterView view = show(null);
        Thread.sleep(510);
        click(tile(view, R.string.vr_capture_screen));
        assertTrue(pref("capture_screen_mode"));
        Thread.sleep(510);
        click(tile(view, R.string.vr_record_screen));
        assertTrue(pref("rec_screen_mode"));
        ControllerCenterFloatWindow.hide(false);
        view = show(null);
        assertFalse(pref("capture_screen_mode") || pref("rec_screen_mode"));

        // an activity holds the recorder and the glasses are a second display: the recording is
        // set up for half their width, and is released with the record mode left off where the
        // screen-capture consent is missing
        Activity holder = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenRecorder.INSTANCE.activity = holder;
        ShadowDisplayManager.addDisplay("w3840dp-h1080dp-mdpi");
        Thread.sleep(510);
        click(tile(view, R.string.vr_record_screen));
        assertTrue(ScreenRecorder.INSTANCE.getOutputPath().startsWith(
                holder.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/ScreenRecs_"));
        assertNull(ScreenRecorder.INSTANCE.getRecorder());
        assertFalse(ScreenRecorder.INSTANCE.getRecording());
        assertFalse(pref("rec_screen_mode"));
        Thread.sleep(510);
        click(tile(view, R.string.vr_capture_screen));
        assertNull(ScreenRecorder.INSTANCE.getRecorder());
        holder.finish();
    }

    @Test
    public void anotherAppsTilesNotifyItAndFollowItsUpdates() {
        Uri[] notified = new Uri[1];
        app.getContentResolver().registerContentObserver(
                Uri.parse("content://com.ralsadex.xr.aries.InteractProvider/controller_center"), true,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        notified[0] = uri;
                    }
                });
        ControllerCenterView view = show(new PanelConfig("com.other.app", true, true, false, false));

        click(tile(view, R.string.vr_record_screen));
        assertEquals("screenRecord", notified[0].getQueryParameter("event"));
        assertEquals("com.other.app", notified[0].getQueryParameter("targetPkg"));
        click(tile(view, R.string.vr_capture_screen));
        assertEquals("screenCapture", notified[0].getQueryParameter("event"));

        View record = tile(view, R.string.vr_record_screen);
        Object normal = record.getBackground().getConstantState();
        ControllerCenterFloatWindow.thirdAppUpdateItemUI("another.app", "ScreenRecord", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(normal, tile(view, R.string.vr_record_screen).getBackground().getConstantState());
        ControllerCenterFloatWindow.thirdAppUpdateItemUI("com.other.app", "ScreenRecord", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(normal, tile(view, R.string.vr_record_screen).getBackground().getConstantState());
    }
}
