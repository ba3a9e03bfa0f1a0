/*
 * Client of the sign-in service's account API: verification codes, phone and one-key login, the
 * user's profile and avatar, and account deletion and its cancelling. Each call blocks, so it runs
 * off the main thread, sends the session's token and gives an ApiResult: Success with the reply's
 * data, or Failure with the server's code and message, or one of ApiError's errors when the
 * service can't be reached or read. errorListener hears the failed profile edits, on the main
 * thread.
 */
package request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralsadex.xr.aries.bean.sc.AccountBaseHttp;
import com.ralsadex.xr.aries.bean.sc.AuthUserInfo;
import com.ralsadex.xr.aries.bean.sc.BaseCancelHttpBean;
import com.ralsadex.xr.aries.bean.sc.CancelInfo;
import com.ralsadex.xr.aries.bean.sc.CaptchaResult;
import com.ralsadex.xr.aries.bean.sc.TokenInfo;
import com.ralsadex.xr.aries.common.net.data.base.ApiError;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;
import com.ralsadex.xr.aries.common.net.data.base.BaseHttpBean;
import com.ralsadex.xr.aries.common.net.data.base.Error;
import com.ralsadex.xr.web.ServerAddress;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import logging.Logger;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import session.UserSession;

public final class AccountRepository {

    private static final String TAG = "AccountRepository";

    public static final String BASE_URL = "https://account.example/xr-account";

    static final Gson GSON = new Gson();

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static ErrorListener errorListener;

    private AccountRepository() {
    }

    public static ApiResult<CaptchaResult> sendCode(String phone) {
        return account("/v1/code", json(Collections.singletonMap("phone", phone)), CaptchaResult.class);
    }

    public static ApiResult<TokenInfo> login(String phone, String code) {
        return account("/v1/login", json(Map.of("phone", phone, "code", code)), TokenInfo.class);
    }

    public static ApiResult<TokenInfo> quickLogin(String token) {
        return account("/v1/quickLogin", json(Collections.singletonMap("token", token)), TokenInfo.class);
    }

    public static ApiResult<AuthUserInfo> userInfo() {
        return account("/v1/user", null, AuthUserInfo.class);
    }

    /** Changes the named profile fields; a failure also goes to errorListener. */
    public static ApiResult<AuthUserInfo> update(Map<String, String> fields) {
        return reported(account("/v1/user", json(fields), AuthUserInfo.class));
    }

    public static ApiResult<AuthUserInfo> uploadAvatar(File file) {
        if (file == null || !file.isFile()) {
            return reported(failure(ApiError.INSTANCE.getDataIsNull()));
        }
        RequestBody body = RequestBody.create(file, MediaType.get("image/jpeg"));
        return reported(account("/v1/avatar", body, AuthUserInfo.class));
    }

    /** Asks for the account's deletion; the reply carries the new token and the deletion date. */
    public static ApiResult<BaseCancelHttpBean<CancelInfo>> requestLogoff(String accountId) {
        return cancel("/v1/cancel", accountId);
    }

    public static ApiResult<BaseCancelHttpBean<CancelInfo>> cancelLogoff(String accountId) {
        return cancel("/v1/cancel/revoke", accountId);
    }

    @SuppressWarnings("unchecked")
    private static ApiResult<BaseCancelHttpBean<CancelInfo>> cancel(String path, String accountId) {
        ApiResult<Object> result = parse(() -> send(BASE_URL + path,
                json(Collections.singletonMap("accountId", accountId))), BaseCancelHttpBean.class, CancelInfo.class);
        if (result instanceof ApiResult.Success) {
            BaseCancelHttpBean<CancelInfo> reply = (BaseCancelHttpBean<CancelInfo>) ((ApiResult.Success<Object>) result).getData();
            if (!reply.isSuccess()) {
                return failure(ApiError.INSTANCE.getHttpStatusCodeError());
            }
        }
        return (ApiResult<BaseCancelHttpBean<CancelInfo>>) (ApiResult<?>) result;
    }

    @SuppressWarnings("unchecked")
    private static <T> ApiResult<T> account(String path, RequestBody body, Class<T> dataClass) {
        ApiResult<Object> result = parse(() -> send(BASE_URL + path, body), AccountBaseHttp.class, dataClass);
        if (result instanceof ApiResult.Success) {
            AccountBaseHttp<T> reply = (AccountBaseHttp<T>) ((ApiResult.Success<Object>) result).getData();
            if (!reply.isSuccess()) {
                return failure(new Error(code(reply.getRespCode()), reply.getFailCause(), null));
            }
            return reply.getData() == null ? failure(ApiError.INSTANCE.getDataIsNull())
                    : new ApiResult.Success<>(reply.getData());
        }
        return (ApiResult<T>) (ApiResult<?>) result;
    }

    /** Calls a service whose replies are BaseHttpBean envelopes (code 0 is success) at url. */
    @SuppressWarnings("unchecked")
    public static <T> ApiResult<T> bean(String url, Object body, Class<T> dataClass) {
        ApiResult<Object> result = parse(() -> send(url, body == null ? null : json(body)),
                BaseHttpBean.class, dataClass);
        if (result instanceof ApiResult.Success) {
            BaseHttpBean<T> reply = (BaseHttpBean<T>) ((ApiResult.Success<Object>) result).getData();
            if (reply.getCode() != 0) {
                return failure(new Error(reply.getError_code(), reply.getError_msg(), null));
            }
            return new ApiResult.Success<>(reply.getData());
        }
        return (ApiResult<T>) (ApiResult<?>) result;
    }

    /** Reads a reply into the envelope class around dataClass; a null reply is a Failure. */
    static ApiResult<Object> parse(Call call, Class<?> envelope, Class<?> dataClass) {
        try {
            Type type = TypeToken.getParameterized(envelope, dataClass).getType();
            Object reply = GSON.fromJson(call.run(), type);
            return reply == null ? failure(ApiError.INSTANCE.getDataIsNull())
                    : new ApiResult.Success<>(reply);
        } catch (IOException e) {
            Logger.error(TAG, "request failed", e);
            return failure(ApiError.INSTANCE.getConnectCodeError());
        } catch (JsonParseException e) {
            Logger.error(TAG, "bad reply", e);
            return failure(ApiError.INSTANCE.getJsonParseException());
        }
    }

    /** POSTs body (a GET when it is null) to the address set by ServerAddress, with the session's token. */
    static String send(String url, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(ServerAddress.of(url));
        String token = UserSession.getToken();
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        if (body != null) {
            request.post(body);
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            return response.body() == null ? null : response.body().string();
        }
    }

    static RequestBody json(Object body) {
        return RequestBody.create(GSON.toJson(body), JSON);
    }

    @SuppressWarnings("unchecked")
    static <T> ApiResult<T> failure(Error error) {
        return (ApiResult<T>) (ApiResult<?>) new ApiResult.Failure(error);
    }

    static int code(String respCode) {
        try {
            return Integer.parseInt(respCode);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static <T> ApiResult<T> reported(ApiResult<T> result) {
        if (result instanceof ApiResult.Failure) {
            String message = ((ApiResult.Failure) result).getError().getErrorMsg();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (errorListener != null) {
                    errorListener.onError(message);
                }
            });
        }
        return result;
    }

    /** One request to the service, giving the reply's text. */
    interface Call {
        String run() throws IOException;
    }

    public interface ErrorListener {
        void onError(String message);
    }
}
