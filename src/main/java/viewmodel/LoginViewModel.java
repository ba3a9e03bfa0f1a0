/*
 * View model of the login pages: asks the sign-in service for a verification code, logs in by
 * phone and code or by the one-key token, and keeps the session's token on success. Results come
 * back through codeResult and loginResult.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralsadex.xr.aries.bean.sc.CaptchaResult;
import com.ralsadex.xr.aries.bean.sc.TokenInfo;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;

import java.util.function.Supplier;

import request.AccountRepository;
import request.ExecutorHolder;
import session.UserSession;

public class LoginViewModel extends ViewModel {

    public final MutableLiveData<ApiResult<CaptchaResult>> codeResult = new MutableLiveData<>();

    public final MutableLiveData<ApiResult<TokenInfo>> loginResult = new MutableLiveData<>();

    public void sendCode(String phone) {
        ExecutorHolder.executor.execute(() -> codeResult.postValue(AccountRepository.sendCode(phone)));
    }

    public void login(String phone, String code) {
        logIn(() -> AccountRepository.login(phone, code));
    }

    public void quickLogin(String token) {
        logIn(() -> AccountRepository.quickLogin(token));
    }

    private void logIn(Supplier<ApiResult<TokenInfo>> request) {
        ExecutorHolder.executor.execute(() -> {
            ApiResult<TokenInfo> result = request.get();
            if (result instanceof ApiResult.Success) {
                UserSession.login(((ApiResult.Success<TokenInfo>) result).getData().getAccessToken());
            }
            loginResult.postValue(result);
        });
    }
}
