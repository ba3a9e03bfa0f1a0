package com.priveto.xr.sdk.listener;

import com.priveto.xr.sdk.typedef.FXRDeviceInfo;

/**
 * status event adapter. Developers can override members of interested events;
 */
public class StateEventAdapter implements StateEventListener {

    /**
     * call this function when device info response arrived
     */
    @Override
    public void onDeviceInfoResponseArrived(FXRDeviceInfo deviceInfo) {
    }

    /**
     * call this function when glass plugged
     */
    @Override
    public void onGlassPlug() {

    }

    /**
     * call this function when glass unplugged
     */
    @Override
    public void onGlassUnplug() {

    }

    /**
     * call this function when glass enter sleep
     */
    @Override
    public void onGlassSleep() {

    }

    /**
     * call this function when glass wakeup
     */
    @Override
    public void onGlassWakeup() {

    }


    /**
     * call this function when right wheel button pressed
     */
    @Override
    public void onRightButtonClicked() {

    }

    /**
     * call this function when right wheel long button pressed
     */
    @Override
    public void onRightButtonLongClicked() {

    }

    /**
     * call this function when right wheel double button pressed
     */
    @Override
    public void onRightButtonDoubleClicked() {

    }

    /**
     * call this function when luminance changed
     */
    @Override
    public void onLuminanceChanged() {

    }

    /**
     * call this function when volume changed
     */
    @Override
    public void onVolumeChanged() {
    }

    /**
     * call this function when audio mode changed
     */
    @Override
    public void onAudioModeChanged() {

    }


}
