/*
 * Shows the glasses HUD window (GlassFloatWindow) over the Application, for FloatActivity once
 * overlay permission came back granted (the activity itself has finished by then).
 */
package request;

import com.ralsadex.xr.aries.ui.widget.controller.GlassFloatWindow;

import k8.AppGlobals;

public final class GlassWindowTask {

    public static final Runnable showGlassWindow =
            () -> GlassFloatWindow.show(AppGlobals.INSTANCE.getApplication());

    private GlassWindowTask() {
    }
}
