/*
 * Suspend block that AuthCertifyActivity runs in its lifecycle scope: it asks the sign-in service,
 * on the IO dispatcher, which app the app id names, and shows that app's name in the request line.
 */
package com.ralsadex.xr.aries.ui.activity;

import com.ralsadex.xr.aries.bean.sc.ThirdAppLog;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;
import com.ralsadex.xrmanager.main.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import request.AuthRepository;

public final class AuthCertifyLaunchBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final AuthCertifyActivity activity;

    public AuthCertifyLaunchBlock(AuthCertifyActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        String appId = activity.appId;
        if (appId == null) {
            return Unit.INSTANCE;
        }
        return BuildersKt.withContext(Dispatchers.getIO(), (s, c) -> {
            ApiResult<ThirdAppLog> result = AuthRepository.appInfo(appId);
            if (result instanceof ApiResult.Success) {
                String name = ((ApiResult.Success<ThirdAppLog>) result).getData().getAppName();
                activity.runOnUiThread(() -> activity.binding.tvAppRequest
                        .setText(activity.getString(R.string.auth_app_request, name)));
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
