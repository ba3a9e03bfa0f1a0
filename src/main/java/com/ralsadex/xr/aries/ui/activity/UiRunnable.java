/*
 * Work the glasses settings screen posts to its UI thread, chosen by a code: 0 closes the screen
 * (the glasses went away), 2 sets the whisper switch and 3 the volume bar to the glasses' values,
 * 4 refreshes the frame-rate row while the glasses are still there.
 */
package com.ralsadex.xr.aries.ui.activity;

import state.AppState;

public final class UiRunnable implements Runnable {

    private final GlassedSettingsActivity activity;
    private final int action;

    public UiRunnable(GlassedSettingsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 2:
                activity.binding.whisperSwitch.setChecked(activity.airApi.isWhisperMode());
                break;
            case 3:
                activity.binding.volumeSeekbar.setProgress(activity.airApi.getVolumeIndex());
                break;
            case 4:
                if (AppState.isAlive) {
                    activity.updateFpsUi();
                }
                break;
            default:
                break;
        }
    }
}
