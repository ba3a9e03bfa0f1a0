/*
 * Delete button of a filled photo slot of the feedback form: it drops that slot's image and lays
 * the slots out again. The mode tells whether all four slots were full (0) or not (1); both drop
 * the image the same way.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.view.View;

public final class PhotoSlotClickListener implements View.OnClickListener {

    private final FeedbackActivity activity;
    private final int index;
    private final int mode;

    public PhotoSlotClickListener(FeedbackActivity activity, int index, int mode) {
        this.activity = activity;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (index < activity.selectedUris.size()) {
            activity.selectedUris.remove(index);
            activity.refreshPhotoSlots();
        }
    }
}
