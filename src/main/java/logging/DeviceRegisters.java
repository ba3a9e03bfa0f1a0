/*
 * The app's flags, kept in the "general_settings" preferences. The files also name it
 * util.DeviceRegisters. The privacy flag says the user agreed to the privacy notice; the plan flag
 * holds the user's choice in the user-experience-plan dialog (or its switch on the privacy page).
 */
package logging;

import android.content.Context;
import android.content.SharedPreferences;

public final class DeviceRegisters {

    private static final String PREFS = "general_settings";

    private DeviceRegisters() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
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
}
