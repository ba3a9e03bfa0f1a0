/*
 * Suspend block that fetches a token for the app id from the sign-in service, on the IO
 * dispatcher, for the logged-in user, and posts it to the view model's tokenResult (or the error to
 * errorResult). With no user logged in it does nothing: the screen fetches again after the login.
 */
package viewmodel;

import com.ralsadex.xr.aries.bean.sc.AuthToken;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import request.AuthRepository;
import session.UserSession;

public final class FetchAuthTokenBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final String appId;
    private final AuthViewModel model;

    public FetchAuthTokenBlock(String appId, AuthViewModel model, Continuation<?> completion) {
        this.appId = appId;
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (!UserSession.isLoggedIn()) {
            return Unit.INSTANCE;
        }
        return BuildersKt.withContext(Dispatchers.getIO(), (s, c) -> {
            ApiResult<AuthToken> result = AuthRepository.authorize(appId);
            if (result instanceof ApiResult.Success) {
                model.tokenResult.postValue(((ApiResult.Success<AuthToken>) result).getData());
            } else {
                model.errorResult.postValue(((ApiResult.Failure) result).getError());
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
