/*
 * Observer of the glasses settings screen on GlassesViewModel's state: it shows the glasses'
 * firmware version on the firmware-update row, with the red dot when a newer firmware is known.
 */
package observer;

import android.view.View;

import androidx.lifecycle.Observer;

import com.priveto.xr.sdk.typedef.FXRDeviceInfo;
import com.ralsadex.xr.XRHelper;
import com.ralsadex.xr.aries.ui.activity.GlassedSettingsActivity;

public final class PermissionHandler implements Observer<FXRDeviceInfo> {

    private final GlassedSettingsActivity activity;

    public PermissionHandler(GlassedSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(FXRDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        activity.binding.firmwareUpdateContent.setText(String.valueOf(deviceInfo.GetFirmwareVersion()));
        activity.binding.redDot.setVisibility(
                XRHelper.newVersionInt > deviceInfo.GetFirmwareVersion() ? View.VISIBLE : View.GONE);
    }
}
