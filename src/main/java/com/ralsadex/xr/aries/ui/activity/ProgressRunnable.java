/*
 * Sets the glasses settings screen's brightness bar to the glasses' brightness: its range runs from
 * 0 to one below the glasses' level count, as onCreate sets it.
 */
package com.ralsadex.xr.aries.ui.activity;

public final class ProgressRunnable implements Runnable {

    private final GlassedSettingsActivity activity;
    private final int max;
    private final int progress;

    public ProgressRunnable(GlassedSettingsActivity activity, int max, int progress) {
        this.activity = activity;
        this.max = max;
        this.progress = progress;
    }

    @Override
    public void run() {
        activity.binding.brightnessSeekbar.setMax(max - 1);
        activity.binding.brightnessSeekbar.setProgress(progress);
    }
}
