/*
 * The boot screen's analytics: currentParams are the parameters every event carries, reporter
 * sends a device event with its parameters. There is no analytics backend here: it logs what it
 * would send.
 */
package stats;

import java.util.HashMap;

import analytics.Analytics;
import logging.Logger;

public final class AnalyticsManager {

    public static final Reporter reporter = new Reporter();

    private AnalyticsManager() {
    }

    public static HashMap<String, String> currentParams() {
        return Analytics.baseParams();
    }

    public static final class Reporter {

        public void track(DeviceEvent event, HashMap<String, String> params) {
            Logger.info("AnalyticsManager", event.name().toLowerCase() + " " + params);
        }
    }
}
