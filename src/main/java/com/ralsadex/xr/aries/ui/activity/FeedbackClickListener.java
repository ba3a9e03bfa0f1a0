/*
 * Clicks of the feedback form, by code: 0 closes it, 1 submits it (unless a submit is running),
 * 2 opens the picker for an image, whose answer comes back to onActivityResult with request 0.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.content.Intent;
import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {

    private final FeedbackActivity activity;
    private final int action;

    public FeedbackClickListener(FeedbackActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                if (!activity.submitting) {
                    activity.new SubmitFeedbackTask().execute();
                }
                break;
            case 2:
                activity.startActivityForResult(
                        new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
                break;
            default:
                break;
        }
    }
}
