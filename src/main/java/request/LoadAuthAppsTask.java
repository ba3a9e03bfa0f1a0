/*
 * Loads one page of the apps the account has authorised from the sign-in service and hands them
 * to the callback.
 */
package request;

import com.ralsadex.xr.aries.common.net.data.base.ApiResult;
import com.ralsadex.xr.aries.ui.activity.AuthAppsCallback;

public final class LoadAuthAppsTask implements Runnable {

    private final AuthAppsCallback callback;
    private final int page;

    public LoadAuthAppsTask(AuthAppsCallback callback, int page) {
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void run() {
        ApiResult<AuthRepository.AuthApp[]> result = AuthRepository.apps(page);
        if (result instanceof ApiResult.Success) {
            callback.onLoaded(((ApiResult.Success<AuthRepository.AuthApp[]>) result).getData());
        } else {
            callback.onFailed(((ApiResult.Failure) result).getError().getErrorMsg());
        }
    }
}
