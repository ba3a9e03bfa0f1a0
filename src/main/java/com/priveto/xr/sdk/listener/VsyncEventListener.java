package com.priveto.xr.sdk.listener;

/**
 * Vsync event listener. FxrApi calls it on every vsync of the glasses' panel.
 */
public interface VsyncEventListener {

    /**
     * call this function when the panel starts a new frame
     */
    void onVsyncChanged();
}
