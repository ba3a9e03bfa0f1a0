/*
 * Helpers of the glasses launcher. isForegroundEnabled is the keep-alive setting (the launcher
 * runs with the foreground service and its notification). applyCastMode dims the phone's screen
 * while it serves as the touchpad of the glasses (off: the system brightness again);
 * applyInputMode opens the phone's keyboard for the glasses' input field, or keeps it closed.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import logging.DeviceRegisters;

public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isForegroundEnabled(Context context) {
        return DeviceRegisters.needsForeground(context);
    }

    public static void applyCastMode(Activity activity, boolean dim) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = dim ? 0.01f : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(params);
        DeviceState.active = dim;
    }

    public static void applyInputMode(Activity activity, boolean keyboard) {
        activity.getWindow().setSoftInputMode(keyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
