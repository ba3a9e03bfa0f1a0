/*
 * Keeps one UnityPlayer for the whole process and tracks its lifecycle in a three-value state, so
 * the player can move between host containers. pullToForground, stop, resume and dismiss move
 * between forground, stop and dismiss, and they call the player's start, resume, pause and stop
 * hooks only when the state really changes. Focus, configuration, low-memory and intent callbacks
 * reach the player only in forground. Input goes to the player in forground and to the current
 * Unity activity's own handlers otherwise. init must run before any other instance call, because
 * those calls use mPlayer directly.
 */
package com.taltenex.adapter.unity;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.taltenex.adapter.MainActivity;
import com.unity3d.player.UnityPlayer;

public class UnityManager {
    private final String TAG = "UnityManager";

    /**
     * Created eagerly when the class loads, so get always returns this same instance.
     */
    private final static UnityManager mInstance = new UnityManager();
    private UnityPlayer mPlayer;

    public static UnityManager get() {
        return mInstance;
    }

    /**
     * Starts as dismiss, so nothing reaches the player until pullToForground runs.
     */
    private UnityState mCurrentUnityState = UnityState.dismiss;
    /**
     * The last focus value sent to the player, used to drop repeated calls with the same value.
     */
    private boolean mWindowsFocus = false;

    public void init(MainActivity main) {
        // Later calls keep the first player; main is passed as both constructor arguments.
        if (this.mPlayer == null) {
            this.mPlayer = new UnityPlayer(main, main);
        }
    }

    public static UnityPlayer getPlayer() {
        return get().mPlayer;
    }

    public void pullToForground() {
        Log.d(TAG, "unity pullToForground:" + mCurrentUnityState);

        if (mCurrentUnityState == UnityState.forground) {
            return;
        }
        // The state is set before windowFocusChanged(true), which ignores calls unless the state
        // is already forground.
        this.mCurrentUnityState = UnityState.forground;
        this.mPlayer.requestFocus();
        this.mPlayer.onStart();
        this.mPlayer.onResume();
        windowFocusChanged(true);
    }

    public void dismiss() {
        if (this.mCurrentUnityState == UnityState.forground) {
            this.stop();
        }
        this.mCurrentUnityState = UnityState.dismiss;
        this.removeParent();
        Log.d(this.TAG, "unity dismiss");
    }

    public void resume() {
        // Only a stopped player is restarted; from dismiss the caller must use pullToForground.
        if (this.mCurrentUnityState != UnityState.stop) {
            return;
        }

        this.mPlayer.onStart();
        this.mPlayer.onResume();
        this.mCurrentUnityState = UnityState.forground;
        windowFocusChanged(true);

        Log.d(this.TAG, "unity resume");
    }

    public void stop() {
        if (this.mCurrentUnityState != UnityState.forground) {
            return;
        }

        // Focus is dropped before the state changes because windowFocusChanged does nothing
        // outside forground; this also leaves mWindowsFocus false for the next start.
        windowFocusChanged(false);
        this.mPlayer.onPause();
        this.mPlayer.onStop();
        this.mCurrentUnityState = UnityState.stop;

        Log.d(this.TAG, "unity stop");
    }


    private void removeParent() {
        ViewParent parent = this.mPlayer.getParent();
        if (parent == null) {
            return;
        }
        Log.d(this.TAG, "unity removeParent");

        // Detaching from a ViewGroup frees the player so another container can add it.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.mPlayer);
        }
        this.mCurrentUnityState = UnityState.dismiss;
    }

    public void windowFocusChanged(boolean hasFocus) {
        if (this.mCurrentUnityState != UnityState.forground) {
            return;
        }
        if (mWindowsFocus == hasFocus) {
            return;
        }
        mWindowsFocus = hasFocus;
        Log.d(this.TAG, "unity windowFocusChanged:" + mWindowsFocus);
        this.mPlayer.windowFocusChanged(hasFocus);
    }

    public void configurationChanged(Configuration newConfig) {
        if (this.mCurrentUnityState != UnityState.forground) {
            return;
        }
        Log.d(this.TAG, "unity configurationChanged");
        this.mPlayer.configurationChanged(newConfig);
    }

    public void lowMemory() {
        if (this.mCurrentUnityState != UnityState.forground) {
            return;
        }
        Log.d(this.TAG, "unity lowMemory");
        this.mPlayer.lowMemory();
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        if (this.mCurrentUnityState != UnityState.forground) {
            // Outside forground, keys go to the Unity activity's own handler instead of the
            // player.
            return UnityPlayer.currentActivity.dispatchKeyEvent(event);
        }
        return this.mPlayer.injectEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (this.mCurrentUnityState != UnityState.forground) {
            return UnityPlayer.currentActivity.onKeyUp(keyCode, event);
        }
        return this.mPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (this.mCurrentUnityState != UnityState.forground) {
            return UnityPlayer.currentActivity.onKeyDown(keyCode, event);
        }
        return this.mPlayer.injectEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (this.mCurrentUnityState != UnityState.forground) {
            return UnityPlayer.currentActivity.onTouchEvent(event);
        }
        return this.mPlayer.injectEvent(event);
    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        if (this.mCurrentUnityState != UnityState.forground) {
            return UnityPlayer.currentActivity.onGenericMotionEvent(event);
        }
        return this.mPlayer.injectEvent(event);
    }

    public static void onInserToParent() {
    }

    public void onNewIntent(Intent i) {
        if (this.mCurrentUnityState != UnityState.forground) {
            return;
        }

        this.mPlayer.newIntent(i);
    }
}
