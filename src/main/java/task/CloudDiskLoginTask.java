/*
 * Run once the account's profile is loaded: asks the cloud-disk server which disk belongs to the
 * account and keeps it in CloudDiskManager.userInfo for the cloud-disk login page. A failure goes to
 * the callback's onFailure.
 */
package task;

import com.ralsadex.xr.aries.bean.sc.AuthUserInfo;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;

import clouddisk.CloudDiskManager;
import session.UserSession;

public final class CloudDiskLoginTask implements Runnable {

    private final UserSession.UserInfoCallback callback;
    private final AuthUserInfo info;

    public CloudDiskLoginTask(UserSession.UserInfoCallback callback, AuthUserInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void run() {
        ApiResult<CloudDiskManager.UserInfo> result = CloudDiskManager.call(
                "/v1/user?accountId=" + info.getAccountId(), null, CloudDiskManager.UserInfo.class);
        if (result instanceof ApiResult.Success) {
            CloudDiskManager.userInfo = ((ApiResult.Success<CloudDiskManager.UserInfo>) result).getData();
        } else {
            callback.onFailure(((ApiResult.Failure) result).getError().getErrorMsg());
        }
    }
}
