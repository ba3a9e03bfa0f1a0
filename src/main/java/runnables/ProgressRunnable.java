/*
 * Shows an upgrade's progress (0 to 100) on the firmware upgrade screen's bar and status text.
 */
package runnables;

import com.ralsadex.xr.activity.FirmwareUpgradeActivity;

public final class ProgressRunnable implements Runnable {

    private final FirmwareUpgradeActivity activity;
    private final int progress;

    public ProgressRunnable(FirmwareUpgradeActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        activity.progressBar.setProgress(progress);
        activity.statusText.setText(progress + "%");
    }
}
