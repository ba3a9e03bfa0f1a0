/*
 * Confirm button of the authorisation screen: with a token fetched, it has the sign-in service
 * grant it to the app (checked against the app's secret) and hands the token back to the calling
 * app with RESULT_OK; with none yet, it fetches one.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralsadex.xr.aries.bean.sc.AuthToken;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;

import request.AuthRepository;
import request.ExecutorHolder;

public final class AuthCertifyConfirmClick implements View.OnClickListener {

    private final AuthCertifyActivity activity;

    public AuthCertifyConfirmClick(AuthCertifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AuthToken token = activity.token;
        if (token == null) {
            activity.fetchToken();
            return;
        }
        v.setEnabled(false);
        ExecutorHolder.executor.execute(() -> {
            ApiResult<AuthToken> result = AuthRepository.grant(activity.appId, activity.appSecret, token);
            activity.runOnUiThread(() -> {
                v.setEnabled(true);
                if (result instanceof ApiResult.Failure) {
                    AuthCertifyActivity.showError(activity, ((ApiResult.Failure) result).getError());
                    return;
                }
                AuthToken granted = ((ApiResult.Success<AuthToken>) result).getData();
                Intent data = new Intent()
                        .putExtra("access_token", granted.getAccess_token())
                        .putExtra("token_type", granted.getToken_type())
                        .putExtra("refresh_token", granted.getRefresh_token())
                        .putExtra("expires_in", granted.getExpires_in())
                        .putExtra("scope", granted.getScope())
                        .putExtra("openid", granted.getOpenid());
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            });
        });
    }
}
