/*
 * Clicks of the glasses settings screen's rows, by code: 1 opens the frame-rate dialog (120 or 60
 * fps, set on the glasses; the activity keeps its views to keep them in step with the glasses),
 * 2 opens the panel colour screen, 3 the glasses' firmware update.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralsadex.xr.activity.FirmwareUpgradeActivity;
import com.ralsadex.xr.aries.databinding.DialogFpsBinding;
import com.ralsadex.xrmanager.main.R;

public final class SettingsClickListener implements View.OnClickListener {

    private final GlassedSettingsActivity activity;
    private final int action;

    public SettingsClickListener(GlassedSettingsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 1:
                showFpsDialog();
                break;
            case 2:
                activity.startActivity(new Intent(activity, ColorActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, FirmwareUpgradeActivity.class));
                break;
            default:
                break;
        }
    }

    private void showFpsDialog() {
        DialogFpsBinding dialogBinding = DialogFpsBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setOnDismissListener(d -> activity.settingsDialog = null);
        activity.settingsDialog = dialog;
        activity.fps120Radio = dialogBinding.radio120fps;
        activity.fps60Radio = dialogBinding.radio60fps;
        activity.colorPanel = dialogBinding.panel120fps;
        activity.displayModeHint = dialogBinding.tip120fps;
        dialogBinding.radio120fps.setOnClickListener(view -> setFps120(true));
        dialogBinding.radio60fps.setOnClickListener(view -> setFps120(false));
        dialogBinding.cancelView.setOnClickListener(view -> dialog.dismiss());
        activity.updateFpsUi();
        dialog.show();
    }

    private void setFps120(boolean on) {
        activity.airApi.setFps120(on);
        activity.updateFpsUi();
    }
}
