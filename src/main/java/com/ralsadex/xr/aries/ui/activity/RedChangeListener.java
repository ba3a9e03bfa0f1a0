/*
 * The panel colour screen's red gain slider: each move sets the glasses' red gain, shows the
 * value and refreshes the apply and reset buttons.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.widget.SeekBar;

public final class RedChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final ColorActivity activity;

    public RedChangeListener(ColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.colorMode.setColorRed(progress);
        activity.binding.textRed.setText(String.valueOf(progress));
        activity.updateButtons();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
