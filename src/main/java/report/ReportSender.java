/*
 * Sends a user report. The report service has no backend here: it logs what it would send.
 */
package report;

import logging.Logger;

public final class ReportSender {

    private ReportSender() {
    }

    public static void send(String dataInfo) {
        Logger.info("ReportSender", "send user report: " + dataInfo);
    }
}
