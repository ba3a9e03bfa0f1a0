/*
 * The glasses launcher's gesture detector over the phone's touchpad, which TouchListener feeds.
 */
package gesture;

import android.view.GestureDetector;

public final class GestureHolder {

    public static GestureDetector detector;

    private GestureHolder() {
    }
}
