/*
 * Cancel control of the authorisation screen: the calling app gets RESULT_CANCELED and the screen
 * closes.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.view.View;

public final class AuthCertifyCancelClick implements View.OnClickListener {

    private final AuthCertifyActivity activity;

    public AuthCertifyCancelClick(AuthCertifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(AuthCertifyActivity.RESULT_CANCEL_CODE);
        activity.finish();
    }
}
