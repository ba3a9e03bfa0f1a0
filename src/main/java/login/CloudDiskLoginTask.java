/*
 * Logs in to the cloud disk with a user name and password: the cloud-disk server's session goes
 * to CloudDiskManager.token, and the outcome is posted on the default EventBus as
 * LoginEvent.AUTH_CERTIFY_PASS or AUTH_CERTIFY_FAIL.
 */
package login;

import com.ralsadex.xr.aries.common.net.data.base.ApiResult;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import clouddisk.CloudDiskManager;
import util.LoginEvent;

public final class CloudDiskLoginTask implements Runnable {

    private final String userName;
    private final String password;

    public CloudDiskLoginTask(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void run() {
        ApiResult<String> result = CloudDiskManager.call("/v1/login",
                Map.of("userName", userName, "password", password), String.class);
        if (result instanceof ApiResult.Success) {
            CloudDiskManager.token = ((ApiResult.Success<String>) result).getData();
        }
        EventBus.getDefault().post(result instanceof ApiResult.Success
                ? LoginEvent.AUTH_CERTIFY_PASS : LoginEvent.AUTH_CERTIFY_FAIL);
    }
}
