/*
 * The glasses launcher's analytics: baseParams are the parameters every event carries (app
 * version, phone model, glasses type), logEvent sends an event with its parameters. There is no
 * analytics backend here, so it logs each event it would send.
 */
package analytics;

import android.os.Build;

import com.ralsadex.xrmanager.main.BuildConfig;

import java.util.HashMap;

import logging.Logger;
import state.AppState;

public final class Analytics {

    public static final Analytics instance = new Analytics();

    private Analytics() {
    }

    public static HashMap<String, String> baseParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_version", BuildConfig.VERSION_NAME);
        params.put("phone_model", Build.MODEL);
        params.put("glasses_type", String.valueOf(AppState.clientType));
        return params;
    }

    public void logEvent(AnalyticsEvent event, HashMap<String, String> params) {
        Logger.info("Analytics", event.name().toLowerCase() + " " + params);
    }
}
