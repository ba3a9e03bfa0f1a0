/*
 * The panel colour screen's contrast slider: each move sets the glasses' contrast, shows the
 * value and refreshes the apply and reset buttons.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.widget.SeekBar;

public final class ContrastChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final ColorActivity activity;

    public ContrastChangeListener(ColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.colorMode.setColorContrast(progress);
        activity.binding.textContrast.setText(String.valueOf(progress));
        activity.updateButtons();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
