package com.ralsadex.xr.aries.service;

import android.app.IntentService;
import android.content.Intent;

import com.ralsadex.xr.web.feedback.FeedbackManager;
import com.ralsadex.xr.web.feedback.FeedbackRequest;
import com.ralsadex.xr.web.feedback.FileResponse;

import java.io.File;
import java.util.ArrayList;

import logging.Logger;

public class SendFeedbackService extends IntentService {
    public SendFeedbackService() {
        super("SendFeedback");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            FeedbackRequest request = (FeedbackRequest) intent.getSerializableExtra("feedback_request");
            //noinspection unchecked
            ArrayList<String> mediaList = (ArrayList<String>) intent.getSerializableExtra("feedback_media_list");
            if (request == null || mediaList == null) {
                return;
            }
            Logger.info("SendFeedbackService", "mediaList " + mediaList);

            // upload files
            for (String localPath : mediaList) {
                Logger.info("SendFeedbackService", "uploading " + localPath);
                File file = new File(localPath);
                String dnum = request.deviceInfo.get(FeedbackRequest.KEY_DNUM);
                FileResponse response = FeedbackManager.uploadFile(dnum, file.getName(), localPath);
                if (response != null) {
                    Logger.info("SendFeedbackService", "File URL " + response.data);
                    request.mediaUrlList.add(response.data);
                }
            }

            // submit feedback
            FeedbackManager.postFeedback(request);
        } catch (Exception e) {
            Logger.error("SendFeedbackService", "", e);
        }
    }
}
