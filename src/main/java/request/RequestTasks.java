/*
 * Tasks the glasses launcher posts. HIDE_TASK, run a while after the launcher came on the
 * glasses, takes away the floating windows that were up before it (the glasses HUD and the
 * control centre).
 */
package request;

import com.ralsadex.xr.aries.ui.widget.controller.ControllerCenterFloatWindow;
import com.ralsadex.xr.aries.ui.widget.controller.GlassFloatWindow;

public final class RequestTasks {

    public static final Runnable HIDE_TASK = () -> {
        GlassFloatWindow.hide();
        ControllerCenterFloatWindow.hide();
    };

    private RequestTasks() {
    }
}
