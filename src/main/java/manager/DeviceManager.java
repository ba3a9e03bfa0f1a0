/*
 * The main screen's hold on the glasses: the one instance, made on the first ins(), starts the
 * glasses services (ArService, which other apps bind, and MonitorService, which watches USB for the
 * glasses) so that the glasses are found while the main screen is up.
 */
package manager;

import com.ralsadex.xr.api.AirApi;

import k8.AppGlobals;

public final class DeviceManager {

    private static DeviceManager instance;

    private DeviceManager() {
        AirApi.tryStartService(AppGlobals.INSTANCE.getApplication());
    }

    public static synchronized DeviceManager ins() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }
}
