/*
 * The glasses launcher's buttons on the phone: 0 the light, which dims the phone's screen while it
 * serves as the touchpad or gives it its brightness back; 1 home, back to the launcher's desktop.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.view.View;

import util.AppUtils;
import util.DeviceState;

public class GestureClickListener implements View.OnClickListener {

    private final GestureActivity activity;
    private final int index;

    public GestureClickListener(GestureActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            AppUtils.applyCastMode(activity, !DeviceState.active);
            view.setSelected(DeviceState.active);
        } else {
            activity.requestLauncher();
        }
    }
}
