/*
 * Suspend block the glasses launcher starts: with a signed-in user it loads the profile from the
 * sign-in service and then the account's cloud disk (task.CloudDiskLoginTask fills
 * CloudDiskManager.userInfo), on the IO dispatcher. A failure is logged. The continuation argument
 * is the unused slot of the compiled lambda's constructor.
 */
package session;

import com.ralsadex.xr.aries.bean.sc.AuthUserInfo;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import logging.Logger;
import request.AccountRepository;
import task.CloudDiskLoginTask;

public final class LoginSessionTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private static final String TAG = "LoginSessionTask";

    public LoginSessionTask(Continuation<?> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (s, c) -> {
            if (!UserSession.isLoggedIn()) {
                return Unit.INSTANCE;
            }
            ApiResult<AuthUserInfo> result = AccountRepository.userInfo();
            if (result instanceof ApiResult.Success) {
                new CloudDiskLoginTask(new UserSession.UserInfoCallback() {
                    @Override
                    public void onSuccess(AuthUserInfo entity) {
                    }

                    @Override
                    public void onFailure(String message) {
                        Logger.warn(TAG, "cloud disk: " + message);
                    }
                }, ((ApiResult.Success<AuthUserInfo>) result).getData()).run();
            } else {
                Logger.warn(TAG, "profile: " + ((ApiResult.Failure) result).getError().getErrorMsg());
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
