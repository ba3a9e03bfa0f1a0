/*
 * The panel colour screen's blue gain slider: each move sets the glasses' blue gain, shows the
 * value and refreshes the apply and reset buttons.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.widget.SeekBar;

public final class BlueChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final ColorActivity activity;

    public BlueChangeListener(ColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.colorMode.setColorBlue(progress);
        activity.binding.textBlue.setText(String.valueOf(progress));
        activity.updateButtons();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
