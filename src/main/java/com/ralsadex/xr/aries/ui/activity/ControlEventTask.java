/*
 * A change of the glasses shown to the user: 1 volume and 2 brightness (value 0..1) in the bars of
 * the glasses HUD, 4 and 5 whisper on and off in its hints, all on the glasses display; 3 (the
 * wheel button's double click) opens the control centre on the phone.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.ralsadex.xr.aries.ui.widget.controller.ControllerCenterFloatWindow;
import com.ralsadex.xr.aries.ui.widget.controller.GlassFloatWindow;

public class ControlEventTask implements Runnable {

    private final GestureActivity activity;
    private final int type;
    private final float value;

    public ControlEventTask(GestureActivity activity, int type, float value) {
        this.activity = activity;
        this.type = type;
        this.value = value;
    }

    @Override
    public void run() {
        if (type == 3) {
            ControllerCenterFloatWindow.show(activity);
            return;
        }
        Context glasses = activity;
        if (activity.presentation != null) {
            Display display = activity.presentation.getDisplay();
            glasses = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? activity.createWindowContext(display, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, null)
                    : activity.createDisplayContext(display);
        }
        GlassFloatWindow.show(glasses);
        if (type == 1) {
            GlassFloatWindow.setVolume(value);
        } else if (type == 2) {
            GlassFloatWindow.setBrightness(value);
        } else if (type == 4) {
            GlassFloatWindow.showWhisperOn();
        } else if (type == 5) {
            GlassFloatWindow.showWhisperOff();
        }
    }
}
