/*
 * View model of the glasses screens: state holds the connected glasses' device info, or null while
 * none are connected. refresh() reads it from the glasses; while the model lives it follows the
 * glasses' device-info and unplug events.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.priveto.xr.sdk.listener.StateEventAdapter;
import com.priveto.xr.sdk.listener.StateEventListener;
import com.priveto.xr.sdk.typedef.FXRDeviceInfo;
import com.ralsadex.xr.api.AirApi;

public class GlassesViewModel extends ViewModel {

    public final MutableLiveData<FXRDeviceInfo> state = new MutableLiveData<>();

    private final StateEventListener listener = new StateEventAdapter() {
        @Override
        public void onDeviceInfoResponseArrived(FXRDeviceInfo deviceInfo) {
            state.postValue(deviceInfo);
        }

        @Override
        public void onGlassUnplug() {
            state.postValue(null);
        }
    };

    public GlassesViewModel() {
        AirApi.ins().registerStateEventListener(listener);
    }

    public void refresh() {
        state.postValue(AirApi.ins().FetchDeviceInfo());
    }

    @Override
    protected void onCleared() {
        AirApi.ins().unregisterStateEventListener(listener);
    }
}
