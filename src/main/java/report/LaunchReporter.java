/*
 * Reports how long the user stayed in an app or the browser started from the glasses launcher,
 * once the launcher is back. There is no analytics backend here: it logs what it would send.
 */
package report;

import logging.Logger;

public final class LaunchReporter {

    private LaunchReporter() {
    }

    public static void reportBackLaunch(String prefix, String target, String event, int durationSec) {
        Logger.info("LaunchReporter", event + ": " + prefix + target + " (" + durationSec + " s)");
    }
}
