/*
 * Background worker that takes a report payload from its intent and passes it to one of two
 * senders; IntentService handles queued intents one at a time off the main thread.
 */
package com.ralsadex.xr.aries.service;

import android.app.IntentService;
import android.content.Intent;

import logging.Logger;

import report.ReportSender;

import oversea.OverseaReportSender;

public class SendUserReportService extends IntentService {

    public SendUserReportService() {
        super("SendUserReportService");
    }

    @Override
    public void onHandleIntent(Intent workIntent) {
        try {
            final String dataInfo = workIntent.getStringExtra("data_info");
            // A missing flag defaults to false, so intents without it go to ReportSender rather
            // than OverseaReportSender.
            final boolean oversea = workIntent.getBooleanExtra("oversea", false);
            if (!oversea) {
                ReportSender.send(dataInfo);
            } else {
                OverseaReportSender.send(dataInfo);
            }
        } catch (Exception e) {
            // An exception from either sender is logged and not rethrown, so one failed report
            // does not stop later intents from being handled.
            Logger.error("SendUserReportService", "Failed to send user report", e);
        }
    }
}
