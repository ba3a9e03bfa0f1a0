/*
 * View model of the account-deletion screen: asks the sign-in service to delete the account, or to
 * cancel a pending deletion, off the main thread, and emits the reply on result (LogoffObserver
 * collects it).
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import com.ralsadex.xr.aries.bean.sc.BaseCancelHttpBean;
import com.ralsadex.xr.aries.bean.sc.CancelInfo;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import request.AccountRepository;
import request.ExecutorHolder;

public class LogoffViewModel extends ViewModel {

    public final MutableSharedFlow<ApiResult<BaseCancelHttpBean<CancelInfo>>> result =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public void requestLogoff(String accountId) {
        ExecutorHolder.executor.execute(() -> result.tryEmit(AccountRepository.requestLogoff(accountId)));
    }

    public void cancelLogoff(String accountId) {
        ExecutorHolder.executor.execute(() -> result.tryEmit(AccountRepository.cancelLogoff(accountId)));
    }
}
