/*
 * Example (README): plays the user and the system for the app's launcher. With the stand-in
 * glasses on the USB bus, it opens the boot screen, agrees to the notice and joins the experience
 * plan, then adds the glasses display (3840 x 1080, as the system does when the glasses' video
 * comes up), follows the boot screen to the glasses launcher, moves the pointer with the touchpad,
 * and prints what the phone and the glasses show, with a screenshot of each window (the phone's
 * and the launcher's desktop on the glasses display) under target/screenshots.
 */
package com.ralsadex.xr.aries.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.priveto.xr.server.service.Glasses;
import com.ralsadex.xr.api.AirApi;
import com.ralsadex.xr.aries.StartRunner;
import com.ralsadex.xr.aries.ui.activity.BootActivity;
import com.ralsadex.xr.aries.ui.activity.GestureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDisplayManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlassesLauncherExample {

    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void drag(View pad, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            float f = Math.min(i, 2) / 2f;
            MotionEvent event = MotionEvent.obtain(now, now + 10L * i, actions[i], 300 + dx * f, 600 + dy * f, 0);
            pad.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void launcherOnTheGlasses() throws Exception {
        Glasses.connect();
        ActivityController<BootActivity> bootScreen = Robolectric.buildActivity(BootActivity.class).setup();
        BootActivity boot = bootScreen.get();
        run(2000);
        System.out.println("boot screen: notice shown: " + (boot.notAgreePanel.getVisibility() == View.VISIBLE));
        boot.agreeButton.performClick();
        boot.uxpAgreeButton.performClick();
        System.out.println("consent given; glasses display: " + (boot.notConnectView.getVisibility() == View.VISIBLE
                ? "not connected, waiting" : "there"));

        int display = ShadowDisplayManager.addDisplay("w3840dp-h1080dp");
        System.out.println("glasses display " + display + " added");
        Intent next;
        while ((next = shadowOf(boot).getNextStartedActivity()) == null) {
            run(100);
        }
        System.out.println("boot screen opened " + next.getComponent().getShortClassName());
        bootScreen.destroy();

        GestureActivity launcher = Robolectric.buildActivity(GestureActivity.class, next).setup().get();
        run(1000);
        System.out.println("launcher on display " + launcher.presentation.getDisplay().getDisplayId()
                + ", glasses in " + (AirApi.ins().isMode3D() ? "3D" : "2D") + " mode");
        View pointer = launcher.presentation.presentationView.binding.leftPointer;
        System.out.println("pointer at " + pointer.getTranslationX() + ", " + pointer.getTranslationY());
        drag(launcher.gestureContainer, 200, 100);
        run(500);
        System.out.println("after a drag of 200, 100 on the touchpad: pointer at " + pointer.getTranslationX()
                + ", " + pointer.getTranslationY());
        StartRunner.screenshots("GlassesLauncher");
    }
}
