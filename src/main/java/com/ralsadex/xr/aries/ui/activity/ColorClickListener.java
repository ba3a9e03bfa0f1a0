/*
 * Clicks of the panel colour screen, by code: 0 leaves without applying (the glasses go back to
 * the colours applied before) and 1 stays, from the back prompt; 2 resets the colours to the
 * standard ones, 3 applies the colours on the glasses, 4 is the back button (it asks first when
 * something is not applied); 5 to 8 preview the modes standard, splendid, soft and custom, custom
 * showing the colour sliders.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.view.View;
import android.widget.Button;

public final class ColorClickListener implements View.OnClickListener {

    private final ColorActivity activity;
    private final int action;

    public ColorClickListener(ColorActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.backDialog.dismiss();
                restoreSavedState();
                activity.finish();
                return;
            case 1:
                activity.backDialog.dismiss();
                return;
            case 2:
            case 5:
                activity.resetSeekbars();
                showMode(activity.binding.buttonModeStandard, 0, false);
                break;
            case 3:
                activity.colorMode.colorSaveNew();
                activity.savedState = activity.readPanelState();
                break;
            case 4:
                activity.confirmExit();
                return;
            case 6:
                showMode(activity.binding.buttonModeSplendid, 1, false);
                break;
            case 7:
                showMode(activity.binding.buttonModeSoft, 2, false);
                break;
            case 8:
                showMode(activity.binding.buttonModeCustom, 0, true);
                break;
            default:
                return;
        }
        activity.updateButtons();
    }

    private void showMode(Button button, int mode, boolean sliders) {
        activity.colorMode.previewColorMode(mode);
        activity.selectModeButton(button);
        // Without modes on the glasses the sliders are all there is.
        activity.setColorPanelVisible(sliders || !activity.colorMode.supportColorMode());
    }

    private void restoreSavedState() {
        ColorActivity.ColorState saved = activity.savedState;
        activity.colorMode.setColorContrast(saved.contrast);
        activity.colorMode.setColorTemperature(saved.colorTemperature);
        activity.colorMode.setColorHue(saved.hue);
        activity.colorMode.setColorRed(saved.redGain);
        activity.colorMode.setColorGreen(saved.greenGain);
        activity.colorMode.setColorBlue(saved.blueGain);
        activity.colorMode.previewColorMode(saved.mode);
    }
}
