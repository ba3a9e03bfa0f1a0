/*
 * The buttons of the firmware upgrade screen, told apart by which: 0 back and 2 "got it" close the
 * screen, 1 starts the upgrade (after its network and battery check), 3 opens the feedback screen,
 * 4 retries from the before-update panel.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.ralsadex.xr.activity.FirmwareUpgradeActivity;

public final class ButtonClickListener implements View.OnClickListener {

    private final FirmwareUpgradeActivity activity;
    private final int which;

    public ButtonClickListener(FirmwareUpgradeActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        switch (which) {
            case 0:
            case 2:
                activity.finish();
                break;
            case 1:
                activity.new NetworkCheckTask().execute();
                break;
            case 3:
                activity.startActivity(new Intent().setClassName(activity,
                        "com.ralsadex.xr.aries.ui.activity.FeedbackActivity"));
                break;
            case 4:
                activity.showBeforeUpdatePanel();
                break;
            default:
                break;
        }
    }
}
