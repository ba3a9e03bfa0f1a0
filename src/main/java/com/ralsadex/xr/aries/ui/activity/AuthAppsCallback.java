/*
 * Hands the authorised apps that LoadAuthAppsTask loaded to AccountAuthManageActivity, on the main
 * thread: the list, or the "no content" text when there are none, or a toast when loading failed.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.view.View;

import request.AuthRepository;

public final class AuthAppsCallback {

    private final AccountAuthManageActivity activity;

    public AuthAppsCallback(AccountAuthManageActivity activity) {
        this.activity = activity;
    }

    public void onLoaded(AuthRepository.AuthApp[] apps) {
        activity.runOnUiThread(() -> {
            activity.binding.noContentText.setVisibility(apps.length == 0 ? View.VISIBLE : View.GONE);
            activity.binding.recyclerView.setAdapter(activity.new AuthAppAdapter(apps));
        });
    }

    public void onFailed(String message) {
        activity.runOnUiThread(() -> androidx.lifecycle.Toasts.show(activity, message));
    }
}
