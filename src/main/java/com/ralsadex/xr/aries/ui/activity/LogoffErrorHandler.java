/*
 * Error sink of the account-deletion screen: shows what went wrong and lets the user send the
 * request again.
 */
package com.ralsadex.xr.aries.ui.activity;

import com.ralsadex.xr.aries.common.net.data.base.Error;

import util.ErrorMapper;

public final class LogoffErrorHandler {

    private final AccountLogoffActivity activity;

    public LogoffErrorHandler(AccountLogoffActivity activity) {
        this.activity = activity;
    }

    public void onError(Error error) {
        activity.submitAllowed = true;
        androidx.lifecycle.Toasts.show(activity, error.getErrorCode() < 0
                ? activity.getString(ErrorMapper.mapToString(error)) : error.getErrorMsg());
    }
}
