/*
 * A turn of the head (the glasses' gyroscope, summed over a frame) handed on the main thread to
 * the glasses launcher in front, as a head event for its presentation.
 */
package com.ralsadex.xr.aries.ui.activity;

import com.priveto.xr.sdk.listener.IMUEventListener;

import gesture.XrEvent;
import util.DeviceState;

public class ImuDeltaTask implements Runnable {

    private final IMUEventListener listener;
    private final float delta;

    public ImuDeltaTask(IMUEventListener listener, float delta) {
        this.listener = listener;
        this.delta = delta;
    }

    @Override
    public void run() {
        if (DeviceState.currentActivity instanceof GestureActivity) {
            GestureActivity activity = (GestureActivity) DeviceState.currentActivity;
            if (activity.imuListener == listener) {
                XrEvent event = new XrEvent(XrEvent.TYPE_HEAD);
                event.yaw = delta;
                activity.dispatchXREvent(event);
            }
        }
    }
}
