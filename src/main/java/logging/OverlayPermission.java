/*
 * Whether the app may draw overlay windows (the floating windows), as the user set it in the
 * system's overlay settings.
 */
package logging;

import android.content.Context;
import android.provider.Settings;

public final class OverlayPermission {

    private OverlayPermission() {
    }

    public static boolean isGranted(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
