/*
 * One of the app's merged singleton getters: get hands out the app's one SoundPoolManager, built on
 * first use over the Application.
 */
package androidx.lifecycle;

import k8.AppGlobals;
import sound.SoundPoolManager;

public final class SoundPools {

    private static SoundPoolManager soundPoolManager;

    private SoundPools() {
    }

    public static synchronized SoundPoolManager get() {
        if (soundPoolManager == null) {
            soundPoolManager = new SoundPoolManager(AppGlobals.INSTANCE.getApplication());
        }
        return soundPoolManager;
    }
}
