/*
 * The screens' analytics reporter. There is no analytics backend here, so it logs each event it
 * would send.
 */
package analytics;

import logging.Logger;

public final class AnalyticsReporter {

    private AnalyticsReporter() {
    }

    public static void send(String category, String action, int value) {
        Logger.info("AnalyticsReporter", category + "/" + action + " = " + value);
    }
}
