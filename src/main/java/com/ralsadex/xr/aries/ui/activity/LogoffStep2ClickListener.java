/*
 * Buttons of step 2 of the account deletion: 0 cancels, 1 goes on to the next step.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.view.View;

public final class LogoffStep2ClickListener implements View.OnClickListener {

    private final AccountLogoffActivity.LogoffStep2Fragment fragment;
    private final int index;

    public LogoffStep2ClickListener(AccountLogoffActivity.LogoffStep2Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 1) {
            fragment.callback.onNext();
        } else {
            fragment.callback.onCancel();
        }
    }
}
