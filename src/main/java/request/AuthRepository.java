/*
 * Client of the sign-in service's third-party authorisation API: the requesting app's name, a
 * token for an app id, the grant of that token once the user agrees (checked against the app's
 * secret), the apps the account has authorised and revoking one. Calls block, so they run off the
 * main thread.
 */
package request;

import android.content.Context;

import com.ralsadex.xr.aries.bean.sc.AuthScope;
import com.ralsadex.xr.aries.bean.sc.AuthToken;
import com.ralsadex.xr.aries.bean.sc.ThirdAppLog;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;
import com.ralsadex.xrmanager.main.R;

import java.util.Collections;
import java.util.Map;

public final class AuthRepository {

    private AuthRepository() {
    }

    public static ApiResult<ThirdAppLog> appInfo(String appId) {
        return call("/oauth/app?appId=" + appId, null, ThirdAppLog.class);
    }

    public static ApiResult<AuthToken> authorize(String appId) {
        return call("/oauth/authorize", Collections.singletonMap("appId", appId), AuthToken.class);
    }

    public static ApiResult<AuthToken> grant(String appId, String appSecret, AuthToken token) {
        return call("/oauth/grant", Map.of("appId", appId, "appSecret", String.valueOf(appSecret),
                "access_token", token.getAccess_token()), AuthToken.class);
    }

    public static ApiResult<AuthApp[]> apps(int page) {
        return call("/oauth/apps?page=" + page, null, AuthApp[].class);
    }

    public static ApiResult<Object> revoke(String appId) {
        return call("/oauth/revoke", Collections.singletonMap("appId", appId), Object.class);
    }

    private static <T> ApiResult<T> call(String path, Object body, Class<T> dataClass) {
        return AccountRepository.bean(AccountRepository.BASE_URL + path, body, dataClass);
    }

    /** An app the account has authorised: its id, name, logo address and the scope it was given. */
    public static final class AuthApp {
        public String appId;
        public String appName;
        public String appLogo;
        public String scope;

        /** What the scope lets the app read, in words; a scope the app doesn't know shows as it is. */
        public String scopeText(Context context) {
            if (AuthScope.PHONE.getScope().equals(scope)) {
                return context.getString(R.string.auth_scope_phone);
            } else if (AuthScope.BASE_INFO.getScope().equals(scope)) {
                return context.getString(R.string.auth_scope_base_info);
            } else if (AuthScope.USER_INFO.getScope().equals(scope)) {
                return context.getString(R.string.auth_scope_user_info);
            }
            return scope;
        }
    }
}
