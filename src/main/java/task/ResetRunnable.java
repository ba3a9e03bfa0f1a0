/*
 * Tasks posted once a screen is back. recordScreenTask shows the record/capture feedback window
 * (GlassRecordScreenFloatWindow) over the Application, for FloatActivity once overlay permission
 * came back granted. displayAddedTask runs a few seconds after the main screen saw a display
 * added: once the privacy notice is agreed and the glasses display is there (a second display), it
 * opens the glasses launcher (GestureActivity), as the boot screen does.
 */
package task;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;

import com.ralsadex.xr.aries.ui.activity.GestureActivity;
import com.ralsadex.xr.aries.ui.widget.controller.GlassRecordScreenFloatWindow;

import k8.AppGlobals;
import logging.DeviceRegisters;

public final class ResetRunnable {

    public static final Runnable recordScreenTask =
            () -> GlassRecordScreenFloatWindow.show(AppGlobals.INSTANCE.getApplication());

    public static final Runnable displayAddedTask = () -> {
        Application app = AppGlobals.INSTANCE.getApplication();
        DisplayManager displays = (DisplayManager) app.getSystemService(Context.DISPLAY_SERVICE);
        if (DeviceRegisters.isPrivacyAgreed(app) && displays.getDisplays().length >= 2) {
            app.startActivity(new Intent(app, GestureActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    };

    private ResetRunnable() {
    }
}
