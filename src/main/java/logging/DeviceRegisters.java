/*
 * The app's flags, kept in the "general_settings" preferences. The files also name it
 * util.DeviceRegisters. The eye and save modes switch over on each enable call and apply to the
 * glasses: eye mode is the eye-protection colour mode (standard when off), save mode turns the
 * brightness to its lowest step and back to the step it had. The capture and record flags are the
 * ones the control centre's screen tiles read. The privacy flag says the user agreed to the
 * privacy notice; the plan flag holds the user's choice in the user-experience-plan dialog (or its
 * switch on the privacy page). The boot screen's consent: first launch until its notice and plan
 * are answered, device ready once the notice (the privacy notice) is agreed; needsForeground is
 * the keep-alive setting (the glasses launcher runs with the foreground service).
 */
package logging;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsadex.xr.api.AirApi;

public final class DeviceRegisters {

    private static final String PREFS = "general_settings";

    private DeviceRegisters() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isEyeModeOn(Context context) {
        return prefs(context).getBoolean("eye_mode", false);
    }

    public static boolean isSaveModeOn(Context context) {
        return prefs(context).getBoolean("save_mode", false);
    }

    public static void enableEyeMode(Context context) {
        boolean on = !isEyeModeOn(context);
        if (on) {
            AirApi.ins().setColorModeEyeProtection();
        } else {
            AirApi.ins().setColorModeStandard();
        }
        prefs(context).edit().putBoolean("eye_mode", on).apply();
    }

    public static void enableSaveMode(Context context) {
        boolean on = !isSaveModeOn(context);
        SharedPreferences.Editor editor = prefs(context).edit().putBoolean("save_mode", on);
        if (on) {
            editor.putInt("save_mode_brightness", AirApi.ins().getBrightnessIndex());
            AirApi.ins().setBrightnessIndex(0);
        } else {
            AirApi.ins().setBrightnessIndex(prefs(context).getInt("save_mode_brightness", 0));
        }
        editor.apply();
    }

    public static void setRecordMode(Context context, boolean on) {
        prefs(context).edit().putBoolean("rec_screen_mode", on).apply();
    }

    public static void setCaptureMode(Context context, boolean on) {
        prefs(context).edit().putBoolean("capture_screen_mode", on).apply();
    }

    public static boolean isPrivacyAgreed(Context context) {
        return prefs(context).getBoolean("privacy_agreed", false);
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean("privacy_agreed", agreed).apply();
    }

    public static boolean isUxpAgreed(Context context) {
        return prefs(context).getBoolean("uxp_agreed", false);
    }

    public static void setUxpAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean("uxp_agreed", agreed).apply();
    }

    public static boolean isFirstLaunch(Context context) {
        return prefs(context).getBoolean("first_launch", true);
    }

    public static void setFirstLaunch(Context context, boolean first) {
        prefs(context).edit().putBoolean("first_launch", first).apply();
    }

    public static boolean isDeviceReady(Context context) {
        return isPrivacyAgreed(context);
    }

    public static boolean needsForeground(Context context) {
        return prefs(context).getBoolean("keep_alive", false);
    }

    public static void setNeedsForeground(Context context, boolean on) {
        prefs(context).edit().putBoolean("keep_alive", on).apply();
    }
}
