/*
 * Click listener of a page's back button: it closes the activity the page belongs to.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
