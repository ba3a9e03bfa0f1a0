/*
 * The panel colour screen's green gain slider: each move sets the glasses' green gain, shows the
 * value and refreshes the apply and reset buttons.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.widget.SeekBar;

public final class GreenChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final ColorActivity activity;

    public GreenChangeListener(ColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.colorMode.setColorGreen(progress);
        activity.binding.textGreen.setText(String.valueOf(progress));
        activity.updateButtons();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
