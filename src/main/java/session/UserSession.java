/*
 * The signed-in user's session. It keeps the sign-in service's token in the app's preferences;
 * the user is logged in while a token is kept, and getUserInfo reads the user from the token's
 * claims (TokenPayload). UserInfoFetcher is the coroutine that loads the full profile from the
 * service and hands it to a UserInfoCallback on the main thread.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ralsadex.xr.aries.bean.sc.AuthUserInfo;
import com.ralsadex.xr.aries.bean.sc.TokenPayload;
import com.ralsadex.xr.aries.bean.sc.TokenUserInfo;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;

import k8.AppGlobals;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import request.AccountRepository;

public final class UserSession {

    private static final String PREFS = "user_session";
    private static final String KEY_TOKEN = "token";

    private UserSession() {
    }

    public static boolean isLoggedIn() {
        return getToken() != null;
    }

    public static String getToken() {
        return prefs().getString(KEY_TOKEN, null);
    }

    /** The user the token names, or null when no one is logged in or the token can't be read. */
    public static TokenUserInfo getUserInfo() {
        TokenPayload payload = TokenPayload.Companion.parseFrom(getToken());
        return payload == null ? null : payload.fetchUserInfo();
    }

    /** Keeps the token the sign-in service gave; it replaces any token kept before. */
    public static void login(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    public static void logout() {
        prefs().edit().remove(KEY_TOKEN).apply();
    }

    private static SharedPreferences prefs() {
        return AppGlobals.INSTANCE.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public interface UserInfoCallback {
        void onSuccess(AuthUserInfo entity);

        void onFailure(String message);
    }

    /**
     * Suspend block: loads the profile on the IO dispatcher and calls the callback on the main
     * thread. The continuation argument is the unused slot of the compiled lambda's constructor.
     */
    public static final class UserInfoFetcher implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        private final UserInfoCallback callback;

        public UserInfoFetcher(UserInfoCallback callback, Continuation<?> completion) {
            this.callback = callback;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return BuildersKt.withContext(Dispatchers.getIO(), (s, c) -> {
                ApiResult<AuthUserInfo> result = AccountRepository.userInfo();
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (result instanceof ApiResult.Success) {
                        callback.onSuccess(((ApiResult.Success<AuthUserInfo>) result).getData());
                    } else {
                        callback.onFailure(((ApiResult.Failure) result).getError().getErrorMsg());
                    }
                });
                return Unit.INSTANCE;
            }, continuation);
        }
    }
}
