/*
 * The panel colour screen's colour temperature slider: each move sets the glasses' colour
 * temperature, shows the value and refreshes the apply and reset buttons.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.widget.SeekBar;

public final class TemperatureChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final ColorActivity activity;

    public TemperatureChangeListener(ColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.colorMode.setColorTemperature(progress);
        activity.binding.textTemperature.setText(String.valueOf(progress));
        activity.updateButtons();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
