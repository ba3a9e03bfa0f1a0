/*
 * One of the app's merged singleton getters: i hands out the app's one SoundPoolManager, built on
 * first use over the Application.
 */
package androidx.lifecycle;

import k8.AppGlobals;
import sound.SoundPoolManager;

public final class n0_2 {

    private static SoundPoolManager soundPoolManager;

    private n0_2() {
    }

    public static synchronized Object i() {
        if (soundPoolManager == null) {
            soundPoolManager = new SoundPoolManager(AppGlobals.INSTANCE.getApplication());
        }
        return soundPoolManager;
    }
}
