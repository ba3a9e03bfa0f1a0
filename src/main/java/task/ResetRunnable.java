/*
 * Tasks posted once a screen is back. recordScreenTask shows the record/capture feedback window
 * (GlassRecordScreenFloatWindow) over the Application, for FloatActivity once overlay permission
 * came back granted.
 */
package task;

import com.ralsadex.xr.aries.ui.widget.controller.GlassRecordScreenFloatWindow;

import k8.AppGlobals;

public final class ResetRunnable {

    public static final Runnable recordScreenTask =
            () -> GlassRecordScreenFloatWindow.show(AppGlobals.INSTANCE.getApplication());

    private ResetRunnable() {
    }
}
