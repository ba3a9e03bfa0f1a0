/*
 * The phone's state as the glasses' host: currentActivity is the host screen in front (the
 * glasses launcher while it is resumed), hostListener the host that listens, and active tells
 * that the phone's screen is dimmed for casting (AppUtils.applyCastMode); release gives the
 * phone its own brightness back.
 */
package util;

import android.app.Activity;

public final class DeviceState {

    /** The host of the glasses; it has nothing to be told yet. */
    public interface HostListener {
    }

    public static HostListener hostListener;
    public static Activity currentActivity;
    public static boolean active;

    private DeviceState() {
    }

    public static void release() {
        if (currentActivity != null) {
            AppUtils.applyCastMode(currentActivity, false);
        }
        active = false;
    }
}
