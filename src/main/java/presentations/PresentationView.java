/*
 * The views of the launcher's desktop on the glasses (presentation_desktop): the left eye holds
 * the desktop's row of screens (the apps in its launcher base, then the settings), the right eye
 * shows a copy of it (right_bg); each eye has its pointer, and the ray view draws the rays to it.
 */
package presentations;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsadex.xr.aries.databinding.PresentationDesktopBinding;
import com.ralsadex.xr.aries.databinding.ScreenLauncherAppsBinding;
import com.ralsadex.xr.aries.databinding.ScreenLauncherSettingsBinding;

import gesture.GestureCallbacks;

public class PresentationView {

    public final PresentationDesktopBinding binding;
    public final View rootView;
    final AppsScreen apps;
    final SettingsScreen settings;
    final int eyeWidth;
    final int eyeHeight;

    PresentationView(Context context, GestureCallbacks callbacks, DesktopLayout desktop) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = PresentationDesktopBinding.inflate(inflater);
        rootView = binding.getRoot();
        eyeWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        eyeHeight = context.getResources().getDisplayMetrics().heightPixels;
        apps = new AppsScreen(ScreenLauncherAppsBinding.inflate(inflater, binding.leftLauncherBase.getRoot(), true),
                callbacks, desktop);
        ScreenLauncherSettingsBinding settingsBinding = ScreenLauncherSettingsBinding.inflate(inflater,
                binding.leftRootContainer, true);
        settings = new SettingsScreen(settingsBinding, callbacks);
        binding.leftLauncherBase.getRoot().setLayoutParams(new LinearLayout.LayoutParams(eyeWidth, eyeHeight));
        settingsBinding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(eyeWidth, eyeHeight));
        binding.rightBg.setSource(binding.leftRootScroll);
        binding.leftRootScroll.getViewTreeObserver().addOnGlobalLayoutListener(this::copyToRightEye);
        binding.leftRootScroll.getViewTreeObserver().addOnScrollChangedListener(this::copyToRightEye);
    }

    /** Redraws the right eye's copy of the left eye. */
    void copyToRightEye() {
        binding.rightBg.invalidate();
    }

    void showPointer(float x, float y, boolean shown) {
        int visibility = shown ? View.VISIBLE : View.INVISIBLE;
        for (View pointer : new View[]{binding.leftPointer, binding.rightPointer}) {
            pointer.setVisibility(visibility);
            pointer.setTranslationX(x - pointer.getWidth() / 2f);
            pointer.setTranslationY(y - pointer.getHeight() / 2f);
        }
        binding.rayView.setVisibility(visibility);
        binding.rayView.updateRay(x, y);
    }

    /** Shows or hides what the desktop shows (the eye mask covers it). */
    void setContentShown(boolean shown) {
        binding.eyeMaskView.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    /** A tap of the user at (x, y) of the view: a touch down and up there. */
    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
