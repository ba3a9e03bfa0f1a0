package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priveto.xr.server.service.Glasses;
import com.ralsadex.xr.aries.StartRunner;
import com.ralsadex.xr.aries.ui.widget.CommonURLSpan;
import com.ralsadex.xrmanager.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import logging.DeviceRegisters;
import session.UserSession;
import standin.SignInService;

/**
 * Walks the phone's screens by touch from the launcher on a phone of 360 by 740 dp, drawn with
 * native graphics (robolectric.properties): each control and text shown has a size and lies on the
 * screen, and each tap reaches what it opens. Writes a screenshot of each screen under
 * target/screenshots (walk-*.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();
    private ServiceController<?> glasses;
    private SignInService signIn;

    @After
    public void unplug() {
        if (glasses != null) {
            glasses.destroy();
        }
        if (signIn != null) {
            UserSession.logout();
            signIn.stop();
        }
    }

    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper, its clock and other threads until the condition holds (10 s at most). */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            run(100);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Opens the screen an intent names, as the system would. */
    private Activity open(Intent intent) throws Exception {
        assertNotNull("a tap opened no screen", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        run(500);
        Intent routed = shadowOf(controller.get()).getNextStartedActivity();
        if (controller.get().isFinishing() && routed != null) {
            // a routing screen: the one it started in its place
            return open(routed);
        }
        return controller.get();
    }

    /** Closes the screen opened last, as the back key does. */
    private void back() throws InterruptedException {
        opened.remove(opened.size() - 1).pause().stop().destroy();
        run(300);
    }

    /** Closes the screens opened so far. */
    private void closeAll() throws InterruptedException {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        run(300);
    }

    /** Taps a view and returns the screen the tap started. */
    private static Intent tapOpens(View view) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(view);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The shown view with this id, in any window on the phone. */
    private static View find(int id) throws Exception {
        for (View root : StartRunner.windowRoots()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("not shown: " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /** Taps a point of a window as a finger does. */
    private static void tap(View root, float x, float y) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now + 50, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        run(300);
    }

    /** Taps the middle of a view, through its window. */
    private static void tap(View view) throws InterruptedException {
        assertTrue("not there to be tapped: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tap(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Taps the link on the keyword in a text and returns the screen it started. */
    private static Intent tapLinkOpens(TextView text, int keyword) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Spanned spanned = (Spanned) text.getText();
        String word = text.getResources().getString(keyword);
        for (CommonURLSpan span : spanned.getSpans(0, spanned.length(), CommonURLSpan.class)) {
            int start = spanned.getSpanStart(span);
            if (spanned.subSequence(start, spanned.getSpanEnd(span)).toString().equals(word)) {
                Layout layout = text.getLayout();
                int line = layout.getLineForOffset(start + 1);
                int[] at = new int[2];
                text.getLocationInWindow(at);
                tap(text.getRootView(), at[0] + text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(start + 1) + 2,
                        at[1] + text.getTotalPaddingTop() - text.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        throw new AssertionError("no link on " + word);
    }

    /**
     * Looks at each window on the phone: a control (a view with an id, or one that takes a tap) that
     * shows and has something to show is not 0 px and lies on the screen; then writes the screenshot.
     */
    private void look(String screen) throws Exception {
        for (ActivityController<?> controller : new ArrayList<>(opened)) {
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                opened.remove(controller);
            }
        }
        for (View root : StartRunner.windowRoots()) {
            if (root.isShown() && root.getWidth() > 0 && root.getDisplay().getDisplayId() == 0) {
                look(screen, root, root, false);
            }
        }
        StartRunner.screenshots("walk-" + screen);
    }

    private static void look(String screen, View root, View view, boolean scrolled) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean empty = view instanceof TextView && !(view instanceof EditText) && ((TextView) view).length() == 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() == null && view.getBackground() == null
                || view instanceof WebView;
        if ((view.getId() > 0 && view.getId() >>> 24 == 0x7f || view.isClickable()) && !empty) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String name = screen + ": " + (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId())
                    : view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(name + " is off the screen (" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + ")",
                    scrolled || at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth()
                            && at[1] + view.getHeight() <= root.getHeight());
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof RecyclerView
                    || view instanceof ViewPager || view instanceof androidx.core.widget.NestedScrollView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                look(screen, root, ((ViewGroup) view).getChildAt(i), scrolls);
            }
        }
    }

    @Test
    public void eachScreenFromTheStartIsUsableOnAPhone() throws Exception {
        glasses = Glasses.connect();
        BootActivity boot = (BootActivity) open(new Intent(RuntimeEnvironment.getApplication(), BootActivity.class));
        run(1500);
        look("boot-notice");
        Activity page = open(tapLinkOpens(boot.reminderText, R.string.license_keyword_user_manual));
        look("agreement");
        tap(find(R.id.back_button));
        assertTrue(page.isFinishing());
        tap(boot.disagreeButton);
        look("boot-disagree");
        tap(boot.thinkButton);
        tap(boot.agreeButton);
        look("boot-uxp");
        tap(boot.uxpAgreeButton);
        look("boot-waiting");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowDisplayManager.addDisplay(BootActivityTest.GLASSES);
        runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        look("touchpad");
        closeAll();

        // the main screen as the other build's launcher: its own consent dialogs on a first start
        DeviceRegisters.setPrivacyAgreed(RuntimeEnvironment.getApplication(), false);
        DeviceRegisters.setUxpAgreed(RuntimeEnvironment.getApplication(), false);
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        String connected = main.getString(R.string.glasses_connected);
        runUntil(() -> connected.contentEquals(((TextView) main.findViewById(R.id.device_status_text)).getText()));
        look("main-privacy");
        tap(find(R.id.button_agree));
        look("main-uxp");
        tap(find(R.id.button_uxp_agree));
        look("main-glasses");
        open(tapOpens(find(R.id.glasses_settings)));
        look("glasses-settings");
        tap(find(R.id.fps_view));
        look("glasses-settings-fps");
        tap(find(R.id.cancel_view));
        open(tapOpens(find(R.id.color_view)));
        tap(find(R.id.button_mode_custom));
        look("colour");
        back();
        open(tapOpens(find(R.id.firmware_update)));
        look("firmware");
        closeAll();

        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(((TabLayout) find(R.id.tab_layout)).getTabAt(1).view);
        look("main-settings");
        open(tapOpens(find(R.id.account_container)));
        look("login");
        signIn = SignInService.start();
        ((EditText) find(R.id.et_phone)).setText("13800001234");
        tap(find(R.id.cb_agree));
        tap(find(R.id.btn_code));
        runUntil(() -> signIn.lastCode("13800001234") != null);
        ((EditText) find(R.id.et_code)).setText(signIn.lastCode("13800001234"));
        tap(find(R.id.btn_login));
        runUntil(UserSession::isLoggedIn);
        open(tapOpens(find(R.id.account_container)));
        look("account");
        open(tapOpens(find(R.id.auth_manage_view)));
        look("authorised-apps");
        back();
        open(tapOpens(find(R.id.account_cancellation_view)));
        look("delete-account");
        back();
        back();
        tap(((RecyclerView) find(R.id.list_view)).getChildAt(0));
        look("settings-privacy");
        open(tapOpens(find(R.id.uxp_view)));
        look("uxp");
        back();
        tap(find(R.id.back_button));
        tap(((RecyclerView) find(R.id.list_view)).getChildAt(1));
        look("settings-help");
        open(tapOpens(find(R.id.feedback_view)));
        look("feedback");
        back();
        tap(find(R.id.back_button));
        tap(((RecyclerView) find(R.id.list_view)).getChildAt(2));
        look("settings-upgrade");
        closeAll();
    }
}
