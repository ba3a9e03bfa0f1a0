/*
 * Callback contract through which the player reports preparation result, playback time, video size
 * and completion.
 */
package com.lorvivia.IJKUnityPlugin;

public interface PlayerCallbackListener {

    void OnPrepared(boolean success);

    void OnPlayTimeChanged(long time);

    void OnVideoSizeChanged(int width, int height);

    void OnCompletion();
}
