/*
 * Runs on the main thread what another app asked the provider for; arg is the calling app's
 * package. Kind 0 opens the control centre for that app through FloatActivity (extras:
 * showRecord, showCapture, captureOn, recordOn); kind 1 keeps the sign-in token passed as arg;
 * kind 2 sets one of the app's screen tiles (extras: itemType "ScreenCapture" or "ScreenRecord",
 * isOn).
 */
package panel;

import android.content.Context;
import android.os.Bundle;

import com.ralsadex.xr.aries.provider.PriveToInteractProvider;
import com.ralsadex.xr.aries.ui.activity.FloatActivity;
import com.ralsadex.xr.aries.ui.widget.controller.ControllerCenterFloatWindow;

import ref.ValueRef;
import state.AppState;

public final class PanelTask implements Runnable {

    private final PriveToInteractProvider provider;
    private final ValueRef<Object> arg;
    private final Bundle extras;
    private final int kind;

    public PanelTask(PriveToInteractProvider provider, ValueRef<Object> arg, Bundle extras, int kind) {
        this.provider = provider;
        this.arg = arg;
        this.extras = extras == null ? Bundle.EMPTY : extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        String value = String.valueOf(arg.value);
        Context context = provider.getContext();
        if (kind == 0 && context != null) {
            PanelConfig config = new PanelConfig(value, extras.getBoolean("showRecord", true),
                    extras.getBoolean("showCapture", true), extras.getBoolean("captureOn"),
                    extras.getBoolean("recordOn"));
            FloatActivity.Companion.start(context, 2, config);
        } else if (kind == 1) {
            AppState.authToken = value;
        } else if (kind == 2) {
            ControllerCenterFloatWindow.thirdAppUpdateItemUI(value,
                    String.valueOf(extras.getString("itemType")), extras.getBoolean("isOn"));
        }
    }
}
