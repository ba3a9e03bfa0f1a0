/*
 * Clicks of the authorised-apps screen: index 0 is the back button; built with an app, it is that
 * row's cancel button, which asks for confirmation, has the sign-in service revoke the app and
 * reloads the list.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.ralsadex.xr.aries.common.net.data.base.ApiResult;
import com.ralsadex.xr.aries.databinding.DialogAuthManageCancelConfirmBinding;
import com.ralsadex.xrmanager.main.R;

import request.AuthRepository;
import request.ExecutorHolder;
import request.LoadAuthAppsTask;

public final class AuthManageClickListener implements View.OnClickListener {

    private final AccountAuthManageActivity activity;
    private final int index;
    private final AuthRepository.AuthApp app;

    public AuthManageClickListener(AccountAuthManageActivity activity, int index) {
        this.activity = activity;
        this.index = index;
        this.app = null;
    }

    public AuthManageClickListener(AccountAuthManageActivity activity, AuthRepository.AuthApp app) {
        this.activity = activity;
        this.index = 1;
        this.app = app;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.finish();
            return;
        }
        DialogAuthManageCancelConfirmBinding dialogBinding =
                DialogAuthManageCancelConfirmBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.msgText.setText(activity.getString(R.string.auth_manage_cancel_msg, app.appName));
        dialogBinding.cancelText.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.okText.setOnClickListener(view -> {
            dialog.dismiss();
            ExecutorHolder.executor.execute(() -> {
                ApiResult<Object> result = AuthRepository.revoke(app.appId);
                if (result instanceof ApiResult.Failure) {
                    activity.runOnUiThread(() -> androidx.lifecycle.Toasts.show(activity,
                            ((ApiResult.Failure) result).getError().getErrorMsg()));
                }
                new LoadAuthAppsTask(new AuthAppsCallback(activity), 0).run();
            });
        });
        dialog.show();
    }
}
