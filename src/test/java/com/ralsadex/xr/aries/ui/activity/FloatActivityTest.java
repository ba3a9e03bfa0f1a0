package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.ralsadex.xr.aries.ui.widget.controller.ControllerCenterFloatWindow;
import com.ralsadex.xr.aries.ui.widget.controller.ControllerCenterView;
import com.ralsadex.xr.aries.ui.widget.controller.FloatingActionButton;
import com.ralsadex.xr.aries.ui.widget.controller.GlassFloatView;
import com.ralsadex.xr.aries.ui.widget.controller.GlassFloatWindow;
import com.ralsadex.xr.aries.ui.widget.controller.GlassRecordScreenFloatWindow;
import com.ralsadex.xrmanager.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FloatActivityTest {

    private static final Class<?>[] WINDOWS =
            {GlassFloatView.class, ControllerCenterView.class, FloatingActionButton.class};

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void hideWindows() {
        GlassFloatWindow.hide();
        ControllerCenterFloatWindow.hide(false);
        GlassRecordScreenFloatWindow.hide();
    }

    /** Opens FloatActivity as FloatActivity.start asks for it. */
    private Activity open(int type) {
        shadowOf(app).clearNextStartedActivities();
        FloatActivity.Companion.start(app, type, null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(FloatActivity.class, intent).setup().get();
    }

    private View window(Class<?> type) {
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(WindowManager.class));
        for (View view : wm.getViews()) {
            if (type.isInstance(view)) {
                return view;
            }
        }
        return null;
    }

    private boolean windowShown(Class<?> type) {
        return window(type) != null;
    }

    @Test
    public void withOverlayPermissionEachTypeShowsItsWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        for (int type = 1; type <= 3; type++) {
            Activity activity = open(type);
            assertTrue("type " + type, windowShown(WINDOWS[type - 1]));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void theHudOpensWithNoWhisperHintAndShowsTheOneAWhisperChangeMatches() {
        ShadowSettings.setCanDrawOverlays(true);
        open(1);
        View hud = window(GlassFloatView.class);
        View on = hud.findViewById(R.id.whisper_on_container);
        View off = hud.findViewById(R.id.whisper_off_container);
        assertEquals(View.GONE, on.getVisibility());
        assertEquals(View.GONE, off.getVisibility());
        assertEquals(View.GONE, hud.findViewById(R.id.toast).getVisibility());

        GlassFloatWindow.showWhisperOn();
        assertEquals(View.VISIBLE, on.getVisibility());
        assertEquals(View.GONE, off.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, on.getVisibility());
    }

    @Test
    public void withoutPermissionTheDialogLeadsToSettingsAndTheWindowShowsOnceGranted() {
        for (int type = 1; type <= 3; type++) {
            ShadowSettings.setCanDrawOverlays(false);
            Activity activity = open(type);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(windowShown(WINDOWS[type - 1]));

            dialog.findViewById(R.id.ok_text).performClick();
            ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());

            ShadowSettings.setCanDrawOverlays(true);
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertTrue("type " + type, windowShown(WINDOWS[type - 1]));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void aRefusedOrCancelledPermissionShowsNoWindow() {
        Activity activity = open(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_text).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.tips_float_permission_grant_failed),
                ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        activity = open(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_text).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        assertFalse(windowShown(ControllerCenterView.class));
    }
}
