/*
 * Suspend block run in the deletion screen's lifecycle scope: it collects the view model's replies.
 * A reply carries the account's new token, which the session keeps; a pending deletion then shows
 * step 4, a cancelled one closes the screen. A failure goes to the error handler.
 */
package logoff;

import com.ralsadex.xr.aries.bean.sc.BaseCancelHttpBean;
import com.ralsadex.xr.aries.bean.sc.CancelInfo;
import com.ralsadex.xr.aries.bean.sc.TokenUserInfo;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;
import com.ralsadex.xrmanager.main.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import session.UserSession;

public final class LogoffObserver implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final LogoffController controller;

    public LogoffObserver(LogoffController controller, Continuation<?> completion) {
        this.controller = controller;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return controller.viewModel.result.collect((result, c) -> {
            if (result instanceof ApiResult.Failure) {
                controller.errorHandler.onError(((ApiResult.Failure) result).getError());
                return Unit.INSTANCE;
            }
            BaseCancelHttpBean<CancelInfo> reply = ((ApiResult.Success<BaseCancelHttpBean<CancelInfo>>) result).getData();
            UserSession.login(reply.getAccessToken());
            TokenUserInfo user = UserSession.getUserInfo();
            if (user != null && user.getEndDate() != null) {
                controller.activity.showStep(4);
            } else {
                androidx.lifecycle.Toasts.show(controller.activity, controller.activity.getString(R.string.account_logoff_cancelled));
                controller.activity.finish();
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
