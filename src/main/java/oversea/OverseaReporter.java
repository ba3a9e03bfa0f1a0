/*
 * Analytics reporter of the control centre's tiles. There is no analytics backend here: it logs
 * what it would send.
 */
package oversea;

import logging.Logger;

public final class OverseaReporter {

    private OverseaReporter() {
    }

    public static void report(String page, String event, int value) {
        Logger.info("OverseaReporter", page + " " + event + " " + value);
    }
}
