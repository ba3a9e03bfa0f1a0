/*
 * The boot screen's buttons. 0 agree to the notice: it is stored and the experience plan is
 * asked; 1 disagree: the second panel asks to exit or think again; 2 exit; 3 think again: back to
 * the notice; 4 and 5 join or decline the experience plan: the answer is stored, the consent is
 * complete and the screen moves on to the glasses.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.view.View;

import config.AppFlags;
import logging.DeviceRegisters;

public class BootClickListener implements View.OnClickListener {

    private final BootActivity activity;
    private final int index;

    public BootClickListener(BootActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                DeviceRegisters.setPrivacyAgreed(activity, true);
                activity.notAgreePanel.setVisibility(View.GONE);
                activity.uxpPanel.setVisibility(View.VISIBLE);
                break;
            case 1:
                activity.panel1.setVisibility(View.GONE);
                activity.panel2.setVisibility(View.VISIBLE);
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                activity.panel2.setVisibility(View.GONE);
                activity.panel1.setVisibility(View.VISIBLE);
                break;
            default:
                DeviceRegisters.setUxpAgreed(activity, index == 4);
                DeviceRegisters.setFirstLaunch(activity, false);
                AppFlags.agreed = true;
                activity.updateConnectionState(true);
                break;
        }
    }
}
