/*
 * One of the app's merged task classes: a Runnable built from its owner and run later on a
 * handler. Built from the hover manager, it starts the hover-enter animation; built from the
 * panel colour screen, it refreshes that screen's apply and reset buttons while the glasses are
 * there; from the firmware upgrade screen (the bootloader did not come up in time, or was
 * unplugged), it shows the error panel; from the main screen, it has the glasses view model read
 * the glasses' state again; from the glasses launcher's game-state receiver (a game closed, on a
 * phone that changes the volume with it), it sets the glasses' volume again.
 */
package androidx.activity;

import android.content.BroadcastReceiver;
import android.view.View;

import com.ralsadex.xr.activity.FirmwareUpgradeActivity;
import com.ralsadex.xr.api.AirApi;
import com.ralsadex.xr.aries.ui.activity.ColorActivity;
import com.ralsadex.xr.aries.ui.activity.MainActivity;

import hover.HoverAnimationManager;
import state.AppState;

public final class DeferredTask implements Runnable {

    private final Object owner;

    public DeferredTask(HoverAnimationManager manager) {
        this.owner = manager;
    }

    public DeferredTask(ColorActivity activity) {
        this.owner = activity;
    }

    public DeferredTask(FirmwareUpgradeActivity activity) {
        this.owner = activity;
    }

    public DeferredTask(BroadcastReceiver receiver) {
        this.owner = receiver;
    }

    public DeferredTask(MainActivity activity) {
        this.owner = activity;
    }

    @Override
    public void run() {
        if (owner instanceof HoverAnimationManager) {
            ((HoverAnimationManager) owner).startHoverEnter();
        } else if (owner instanceof ColorActivity && AppState.connected) {
            ((ColorActivity) owner).updateButtons();
        } else if (owner instanceof FirmwareUpgradeActivity) {
            FirmwareUpgradeActivity activity = (FirmwareUpgradeActivity) owner;
            activity.beforeUpdatePanel.setVisibility(View.GONE);
            activity.updatingPanel.setVisibility(View.GONE);
            activity.alreadyNewPanel.setVisibility(View.GONE);
            activity.errorPanel.setVisibility(View.VISIBLE);
        } else if (owner instanceof BroadcastReceiver) {
            AirApi.ins().setVolumeIndex(AirApi.ins().getVolumeIndex());
        } else if (owner instanceof MainActivity) {
            ((MainActivity) owner).getViewModel().refresh();
        }
    }
}
