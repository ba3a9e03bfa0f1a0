/*
 * Hides the control centre; posted by the provider when another app asks for it.
 */
package request;

import com.ralsadex.xr.aries.ui.widget.controller.ControllerCenterFloatWindow;

public final class HideTask implements Runnable {

    public static final HideTask INSTANCE = new HideTask();

    private HideTask() {
    }

    @Override
    public void run() {
        ControllerCenterFloatWindow.hide();
    }
}
