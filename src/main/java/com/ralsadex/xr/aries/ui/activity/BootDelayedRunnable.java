/*
 * What the boot screen does once its logo has shown. 0 (waiting for the glasses): on a first
 * launch the notice, else wait for the glasses without a report; 1 (consent given before): move
 * on to the glasses; 2 (the notice agreed, the experience plan still open): ask the plan;
 * 3 (first launch): show the notice.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.view.View;

import config.AppFlags;
import logging.DeviceRegisters;

public class BootDelayedRunnable implements Runnable {

    private final BootActivity activity;
    private final int variant;

    public BootDelayedRunnable(BootActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        boolean firstLaunch = DeviceRegisters.isFirstLaunch(activity);
        if (variant == 1 || (variant == 0 && !firstLaunch)) {
            AppFlags.agreed = true;
            activity.updateConnectionState(variant == 1);
            return;
        }
        activity.logoPanel.setVisibility(View.GONE);
        activity.notConnectView.setVisibility(View.GONE);
        if (variant == 2) {
            activity.uxpPanel.setVisibility(View.VISIBLE);
        } else {
            activity.notAgreePanel.setVisibility(View.VISIBLE);
            activity.panel1.setVisibility(View.VISIBLE);
            activity.panel2.setVisibility(View.GONE);
        }
    }
}
