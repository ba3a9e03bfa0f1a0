/*
 * The boot screen's display check: looks through the displays for the glasses (a display at
 * least 3500 px wide, as the glasses launcher takes it) and keeps the one found in glassesDisplay
 * (null while there is none).
 */
package display;

import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

import logging.Logger;

public final class DisplayHelper {

    public static final int GLASSES_MIN_WIDTH = 3500;

    public static volatile Display glassesDisplay;

    private DisplayHelper() {
    }

    public static void update(Activity activity) {
        DisplayManager manager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        Display found = null;
        for (Display display : manager.getDisplays()) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            if (display.getDisplayId() != Display.DEFAULT_DISPLAY && metrics.widthPixels >= GLASSES_MIN_WIDTH) {
                found = display;
            }
        }
        glassesDisplay = found;
        Logger.info("DisplayHelper", "glasses display: " + (found == null ? "none" : found.getName()));
    }
}
