/*
 * The glasses settings screen's brightness bar: the user's moves set the glasses' brightness, and
 * letting go of the bar saves it on the glasses.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.widget.SeekBar;

import com.ralsadex.xr.api.AirApi;

public final class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            AirApi.ins().setBrightnessIndex(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        AirApi.ins().saveBrightness();
    }
}
