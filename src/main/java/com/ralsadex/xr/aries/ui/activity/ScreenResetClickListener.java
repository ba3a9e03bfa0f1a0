/*
 * The phone's recentre button: recentres the glasses' head tracker and the launcher's desktop.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.view.View;

import com.ralsadex.xr.api.AirApi;

import org.greenrobot.eventbus.EventBus;

import util.ControllerEvent;

public final class ScreenResetClickListener implements View.OnClickListener {

    public static final ScreenResetClickListener INSTANCE = new ScreenResetClickListener();

    private ScreenResetClickListener() {
    }

    @Override
    public void onClick(View view) {
        AirApi.ins().recenterHeadTracker();
        EventBus.getDefault().post(ControllerEvent.TO_CENTER);
    }
}
