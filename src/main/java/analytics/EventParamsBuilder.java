/*
 * Builds an analytics event's parameters: the base parameters given and the time of the event.
 * installPending tells that an APK was handed to the installer from the glasses launcher. The
 * files also name it stats.EventParamsBuilder.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

public final class EventParamsBuilder {

    public static volatile boolean installPending;

    private EventParamsBuilder() {
    }

    public static HashMap<String, String> build(Map<String, String> base) {
        HashMap<String, String> params = new HashMap<>(base);
        params.put("event_time", String.valueOf(System.currentTimeMillis()));
        return params;
    }
}
