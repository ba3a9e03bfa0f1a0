/*
 * Stand-in for the Unity runtime's UnityPlayer, whose engine (libunity, libmain, libil2cpp and the
 * game data) cannot run on a JVM: a plain dark view that, like the real player, records the host
 * activity in currentActivity when it is built and takes the lifecycle calls the host forwards.
 * Nothing renders in it and it consumes no input.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    private static final String TAG = "UnityPlayer";

    public static Activity currentActivity;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
        setBackgroundColor(Color.DKGRAY);
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.d(TAG, "windowFocusChanged " + hasFocus);
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void lowMemory() {
    }

    public boolean injectEvent(InputEvent event) {
        return false;
    }

    public void newIntent(Intent intent) {
    }
}
