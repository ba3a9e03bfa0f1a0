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

    /** The glasses launcher's name for send (the files also name this class oversea.AnalyticsReporter). */
    public static void track(String category, String action, int value) {
        send(category, action, value);
    }
}
