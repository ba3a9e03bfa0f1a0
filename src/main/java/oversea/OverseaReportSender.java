/*
 * Sends a user report from an overseas install. The report service has no backend here: it logs
 * what it would send.
 */
package oversea;

import logging.Logger;

public final class OverseaReportSender {

    private OverseaReportSender() {
    }

    public static void send(String dataInfo) {
        Logger.info("OverseaReportSender", "send user report (oversea): " + dataInfo);
    }
}
