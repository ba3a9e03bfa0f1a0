/*
 * The start command (README): runs the app under Robolectric. It creates the Application from the
 * manifest, opens the activity named by -Dstart.activity (the manifest's launcher when empty) with
 * the extras of -Dstart.extras (key=value,key=value; key:int=value for an int) (when it finishes
 * at once, the screen it started instead), with overlay permission when -Dstart.overlay=true, the
 * stand-in glasses attached (-Dstart.glasses=true), the stand-in servers on loopback
 * (-Dstart.servers=true) and the privacy notice and the user-experience plan agreed first
 * (-Dstart.agreed=true), runs the main looper a few seconds, prints the log, the texts on screen
 * (dialogs too) and writes a PNG screenshot of each window under target/screenshots, and of all
 * together when there are several.
 */
package com.ralsadex.xr.aries;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.priveto.xr.server.service.Glasses;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import logging.DeviceRegisters;
import standin.CloudDiskServer;
import standin.FeedbackServer;
import standin.SignInService;
import standin.UpdateServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "");
        Intent intent = new Intent();
        if (name.isEmpty()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0);
            name = found.get(0).activityInfo.name;
            intent = launcher;
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String key = pair.substring(0, eq).trim();
                String value = pair.substring(eq + 1).trim();
                if (key.endsWith(":int")) {
                    intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        // the user allowed the app to display over other apps (its floating windows)
        ShadowSettings.setCanDrawOverlays(Boolean.getBoolean("start.overlay"));
        if (Boolean.getBoolean("start.glasses")) {
            Glasses.connect();
        }
        if (Boolean.getBoolean("start.agreed")) {
            DeviceRegisters.setPrivacyAgreed(RuntimeEnvironment.getApplication(), true);
            DeviceRegisters.setUxpAgreed(RuntimeEnvironment.getApplication(), true);
            DeviceRegisters.setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        }
        if (Boolean.getBoolean("start.servers")) {
            SignInService signIn = SignInService.start();
            new CloudDiskServer(signIn);
            new FeedbackServer(signIn.server, new File("target/servers/feedback"));
            new UpdateServer(signIn.server);
            System.out.println("servers: " + signIn.address);
        }
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> clazz = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(clazz, intent).setup();
        Activity activity = controller.get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (activity.isFinishing() && next != null && next.getComponent() != null) {
            // a routing screen finished at once: open the screen it started, as the system would
            controller.destroy();
            clazz = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(clazz, next).setup().get();
        }
        // in real time too, for the work the screens hand to other threads (pollers, image loads)
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        System.out.println("==== log");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.type + "/" + item.tag + ": " + item.msg
                    + (item.throwable != null ? " (" + item.throwable + ")" : ""));
        }
        System.out.println("==== " + name + (activity.isFinishing() ? " (finishing)" : ""));
        screenshots(clazz.getSimpleName());
    }

    /**
     * Prints the texts of each window (dialogs, and presentations on other displays, too) and writes
     * its screenshot, named after the screen, under target/screenshots.
     */
    public static void screenshots(String name) throws Exception {
        File dir = new File("target/screenshots");
        dir.mkdirs();
        int index = 0;
        for (View root : windowRoots()) {
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                continue;
            }
            System.out.println("---- window " + index + ": " + root.getClass().getSimpleName()
                    + " on display " + root.getDisplay().getDisplayId());
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(dir, name + (index == 0 ? "" : "-" + index) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getPath());
            index++;
        }
        if (windowRoots().stream().filter(StartRunner::onThePhone).count() > 1) {
            File file = new File(dir, name + "-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                drawScreen().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot of the windows together: " + file.getPath());
        }
    }

    /** A window shown on the phone's own display (not on the glasses). */
    private static boolean onThePhone(View root) {
        return root.getWidth() > 0 && root.getHeight() > 0
                && root.getDisplay().getDisplayId() == Display.DEFAULT_DISPLAY;
    }

    /** The windows as the screen shows them: the activity's below, dialogs centred and dimming it. */
    private static Bitmap drawScreen() throws Exception {
        List<View> roots = windowRoots();
        roots.removeIf(root -> !onThePhone(root));
        roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if (root != base && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            canvas.save();
            canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    @SuppressWarnings("unchecked")
    public static List<View> windowRoots() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(instance));
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
