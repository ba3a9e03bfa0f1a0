/*
 * One Runnable that several screens post, told apart by what it is built with. From the firmware
 * upgrade screen (the bootloader did not come up in time, or was unplugged): shows the error panel.
 */
package androidx.activity;

import android.view.View;

import com.ralsadex.xr.activity.FirmwareUpgradeActivity;

public final class d_2 implements Runnable {

    private final Object target;

    public d_2(FirmwareUpgradeActivity activity) {
        target = activity;
    }

    @Override
    public void run() {
        if (target instanceof FirmwareUpgradeActivity) {
            FirmwareUpgradeActivity activity = (FirmwareUpgradeActivity) target;
            activity.beforeUpdatePanel.setVisibility(View.GONE);
            activity.updatingPanel.setVisibility(View.GONE);
            activity.alreadyNewPanel.setVisibility(View.GONE);
            activity.errorPanel.setVisibility(View.VISIBLE);
        }
    }
}
