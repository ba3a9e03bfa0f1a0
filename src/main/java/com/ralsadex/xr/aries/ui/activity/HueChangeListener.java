/*
 * The panel colour screen's hue slider: each move sets the glasses' hue, shows the value and
 * refreshes the apply and reset buttons.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.widget.SeekBar;

public final class HueChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final ColorActivity activity;

    public HueChangeListener(ColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.colorMode.setColorHue(progress);
        activity.binding.textHue.setText(String.valueOf(progress));
        activity.updateButtons();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
