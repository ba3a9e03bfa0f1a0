/*
 * View model of the third-party authorisation screen: tokenResult gets the token fetched for the
 * requesting app, errorResult the error when the fetch fails (FetchAuthTokenBlock fills both).
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralsadex.xr.aries.bean.sc.AuthToken;
import com.ralsadex.xr.aries.common.net.data.base.Error;

public class AuthViewModel extends ViewModel {

    public final MutableLiveData<AuthToken> tokenResult = new MutableLiveData<>();

    public final MutableLiveData<Error> errorResult = new MutableLiveData<>();
}
