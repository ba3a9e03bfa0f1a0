/*
 * Observer of AuthCertifyActivity's view model: kind 0 keeps the fetched token for the confirm
 * button, kind 1 shows the error of a failed fetch.
 */
package com.ralsadex.xr.aries.ui.activity;

import androidx.lifecycle.Observer;

import com.ralsadex.xr.aries.bean.sc.AuthToken;
import com.ralsadex.xr.aries.common.net.data.base.Error;

public final class AuthCertifyObserver implements Observer<Object> {

    private final AuthCertifyActivity activity;
    private final int kind;

    public AuthCertifyObserver(AuthCertifyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            activity.token = (AuthToken) value;
            activity.binding.btnConfirm.setEnabled(true);
        } else {
            AuthCertifyActivity.showError(activity, (Error) value);
        }
    }
}
