/*
 * The cloud disk of the signed-in account: userInfo is the disk the cloud-disk server keeps for
 * the account (its name titles the cloud-disk login page), token the disk session after a login,
 * loginExecutor runs the logins. The server is reached at BASE_URL through the ServerAddress
 * setting.
 */
package clouddisk;

import com.ralsadex.xr.aries.common.net.data.base.ApiResult;

import java.util.concurrent.ExecutorService;

import request.AccountRepository;

public final class CloudDiskManager {

    public static final String BASE_URL = "https://disk.example/xr-disk";

    public static UserInfo userInfo;

    public static ExecutorService loginExecutor;

    public static String token;

    private CloudDiskManager() {
    }

    /** One request to the cloud-disk server; it blocks, so it runs off the main thread. */
    public static <T> ApiResult<T> call(String path, Object body, Class<T> dataClass) {
        return AccountRepository.bean(BASE_URL + path, body, dataClass);
    }

    /** A cloud disk: the name it shows and the user name that logs in to it. */
    public static final class UserInfo {
        public String displayName;
        public String userName;

        public String getDisplayName() {
            return displayName;
        }
    }
}
