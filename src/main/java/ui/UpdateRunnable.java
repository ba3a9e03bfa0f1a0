/*
 * Ends an upgrade on the firmware upgrade screen. Code 0 (success): the new firmware becomes the
 * current one, the time is kept as the last update and the screen shows it is up to date. Code 1
 * (failure): the screen shows its error panel.
 */
package ui;

import android.content.Context;
import android.view.View;

import com.ralsadex.xr.XRHelper;
import com.ralsadex.xr.activity.FirmwareUpgradeActivity;

public final class UpdateRunnable implements Runnable {

    private final FirmwareUpgradeActivity activity;
    private final int code;

    public UpdateRunnable(FirmwareUpgradeActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 0) {
            XRHelper.oldVersion = XRHelper.newVersion;
            XRHelper.oldVersionInt = XRHelper.newVersionInt;
            activity.getSharedPreferences("general_settings", Context.MODE_PRIVATE).edit()
                    .putLong("last_update_glasses_rom", System.currentTimeMillis()).apply();
            activity.updateVersionInfo();
        } else {
            activity.beforeUpdatePanel.setVisibility(View.GONE);
            activity.updatingPanel.setVisibility(View.GONE);
            activity.alreadyNewPanel.setVisibility(View.GONE);
            activity.errorPanel.setVisibility(View.VISIBLE);
        }
    }
}
