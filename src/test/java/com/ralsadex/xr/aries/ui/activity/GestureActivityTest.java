package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityOptions;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.priveto.xr.sdk.FxrApi;
import com.priveto.xr.server.service.Glasses;
import com.priveto.xr.server.service.MonitorService;
import com.ralsadex.xr.api.AirApi;
import com.ralsadex.xr.aries.ui.widget.PriveToHorizontalProgressView;
import com.ralsadex.xr.aries.ui.widget.controller.ControllerCenterFloatWindow;
import com.ralsadex.xr.aries.ui.widget.controller.ControllerCenterView;
import com.ralsadex.xr.aries.ui.widget.controller.GlassFloatWindow;
import com.ralsadex.xrmanager.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

import gesture.XrEvent;
import presentations.AppPresentation;
import presentations.GesturePresentation;

@RunWith(RobolectricTestRunner.class)
public class GestureActivityTest {

    private static final String GAME = "com.example.game";

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<GestureActivity> screen;
    private ServiceController<MonitorService> glasses;
    private int display;

    @After
    public void tearDown() {
        if (screen != null && !screen.get().isDestroyed()) {
            screen.destroy();
        }
        if (glasses != null) {
            glasses.destroy();
        }
        ControllerCenterFloatWindow.hide(false);
        GlassFloatWindow.hide();
    }

    /** The launcher with the glasses display added and a game installed on the phone. */
    private GestureActivity open() {
        ComponentName game = new ComponentName(GAME, GAME + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(game, filter);
        display = ShadowDisplayManager.addDisplay(BootActivityTest.GLASSES);
        screen = Robolectric.buildActivity(GestureActivity.class).setup();
        idle(100);
        return screen.get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(View pad, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        pad.dispatchTouchEvent(event);
        event.recycle();
        idle(10);
    }

    private static void pointAt(GestureActivity activity, float x, float y) {
        XrEvent event = new XrEvent(XrEvent.TYPE_POSITION);
        event.scrollX = x;
        event.scrollY = y;
        activity.dispatchXREvent(event);
    }

    /** The middle of the game's tile on the desktop, in the left eye. */
    private static Rect gameTile(GesturePresentation desktop) {
        ViewGroup apps = desktop.presentationView.rootView.findViewById(R.id.recycler_view);
        ViewGroup eye = desktop.presentationView.binding.leftRoot;
        for (int i = 0; i < apps.getChildCount(); i++) {
            View tile = apps.getChildAt(i);
            CharSequence name = ((android.widget.TextView) tile.findViewById(R.id.app_name)).getText();
            if (!name.toString().contains("Browser")) {
                Rect rect = new Rect(0, 0, tile.getWidth(), tile.getHeight());
                eye.offsetDescendantRectToMyCoords(tile, rect);
                return rect;
            }
        }
        throw new AssertionError("no game tile");
    }

    @Test
    public void theDesktopShowsOnTheGlassesAndTheTouchpadMovesAndActsOnIt() {
        GestureActivity activity = open();
        GesturePresentation desktop = activity.presentation;
        assertTrue(desktop.isShowing());
        assertEquals(display, desktop.getDisplay().getDisplayId());

        View pointer = desktop.presentationView.binding.leftPointer;
        float start = pointer.getTranslationX();
        touch(activity.gestureContainer, MotionEvent.ACTION_DOWN, 200, 500);
        touch(activity.gestureContainer, MotionEvent.ACTION_MOVE, 250, 500);
        touch(activity.gestureContainer, MotionEvent.ACTION_MOVE, 300, 500);
        touch(activity.gestureContainer, MotionEvent.ACTION_UP, 300, 500);
        assertEquals(start + 150, pointer.getTranslationX(), 1);

        Rect tile = gameTile(desktop);
        pointAt(activity, tile.exactCenterX(), tile.exactCenterY());
        touch(activity.gestureContainer, MotionEvent.ACTION_DOWN, 300, 500);
        touch(activity.gestureContainer, MotionEvent.ACTION_UP, 300, 500);
        idle(100);
        assertTrue(activity.controlPresentation instanceof AppPresentation);
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GAME, opened.intent.getComponent().getPackageName());
        assertEquals(display, ActivityOptions.fromBundle(opened.options).getLaunchDisplayId());

        // a long press goes back to the desktop, its pointer where it was
        touch(activity.gestureContainer, MotionEvent.ACTION_DOWN, 300, 500);
        idle(700);
        touch(activity.gestureContainer, MotionEvent.ACTION_UP, 300, 500);
        assertNull(activity.controlPresentation);
        assertEquals(tile.exactCenterX(), pointer.getTranslationX() + pointer.getWidth() / 2f, 1);
    }

    @Test
    public void theGameStateBroadcastsHideAndShowTheDesktop() {
        GestureActivity activity = open();
        View mask = activity.presentation.presentationView.binding.eyeMaskView;
        app.sendBroadcast(new Intent("com.ralsadex.xr.game.state.open"));
        idle(10);
        assertEquals(View.VISIBLE, mask.getVisibility());
        app.sendBroadcast(new Intent("com.ralsadex.xr.game.state.close"));
        idle(10);
        assertEquals(View.GONE, mask.getVisibility());
    }

    @Test
    public void theGlassesButtonsAndChangesReachTheLauncher() {
        glasses = Glasses.connect();
        GestureActivity activity = open();
        assertTrue("3D once the device info came", AirApi.ins().isMode3D());

        View pointer = activity.presentation.presentationView.binding.leftPointer;
        float middle = pointer.getTranslationX();
        pointAt(activity, 100, 100);
        FxrApi.Get().SetConfiguration("StandIn.Button", 1);
        idle(10);
        assertEquals(middle, pointer.getTranslationX(), 1);
        assertTrue(shadowOf(app.getContentResolver()).getNotifiedUris().stream().anyMatch(n ->
                n.uri.equals(Uri.parse("content://com.ralsadex.xr.aries.InteractProvider/controller_center?event=screenReset"))));

        FxrApi.Get().SetConfiguration("StandIn.Button", 3);
        idle(300);
        ControllerCenterView centre = null;
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(WindowManager.class));
        for (View view : wm.getViews()) {
            if (view instanceof ControllerCenterView) {
                centre = (ControllerCenterView) view;
            }
        }
        assertTrue("the control centre opens", centre != null);
        AirApi.ins().setVolumeIndex(9);
        idle(10);
        assertEquals(9, ((PriveToHorizontalProgressView) centre.findViewById(R.id.volume)).getCurrentLevel());
        assertTrue("the glasses HUD shows the volume", GlassFloatWindow.isShowing());

        activity.showAppPresentation(GAME, "Game", 10, 20);
        FxrApi.Get().SetConfiguration("StandIn.Button", 2);
        idle(10);
        assertNull(activity.controlPresentation);
    }

    @Test
    public void backTwiceLeavesAndTheGlassesGoingAwayOpensTheMainScreen() {
        GestureActivity activity = open();
        activity.onBackPressed();
        assertEquals(app.getString(R.string.gesture_back_again), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        screen.destroy();

        screen = Robolectric.buildActivity(GestureActivity.class).setup();
        ShadowDisplayManager.removeDisplay(display);
        idle(10);
        assertTrue(screen.get().isFinishing());
        assertEquals("com.ralsadex.xr.aries.ui.activity.MainActivity",
                shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
