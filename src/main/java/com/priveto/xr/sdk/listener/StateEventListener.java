package com.priveto.xr.sdk.listener;

import com.priveto.xr.sdk.typedef.FXRDeviceInfo;

/**
 * status event listener.
 */
public interface StateEventListener {

    /**
     * call this function when device info response arrived
     */
    void onDeviceInfoResponseArrived(FXRDeviceInfo deviceInfo);
    /**
     * call this function when glass plugged
     */
    void onGlassPlug();

    /**
     * call this function when glass unplugged
     */
    void onGlassUnplug();

    /**
     * call this function when glass enter sleep
     */
    void onGlassSleep();

    /**
     * call this function when glass wakeup
     */
    void onGlassWakeup();


    /**
     * call this function when right wheel button pressed
     */
    void onRightButtonClicked();

    /**
     * call this function when right wheel long button pressed
     */
    void onRightButtonLongClicked();

    /**
     * call this function when right wheel double button pressed
     */
    void onRightButtonDoubleClicked();

    /**
     * call this function when luminance changed
     */
    void onLuminanceChanged();

    /**
     * call this function when volume changed
     */
    void onVolumeChanged();

    /**
     * call this function when audio mode changed
     */
    void onAudioModeChanged();



}
