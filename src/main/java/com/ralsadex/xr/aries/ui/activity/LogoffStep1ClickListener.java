/*
 * Buttons of step 1 of the account deletion: 0 cancels, 1 goes on to the next step.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.view.View;

public final class LogoffStep1ClickListener implements View.OnClickListener {

    private final AccountLogoffActivity.LogoffStep1Fragment fragment;
    private final int index;

    public LogoffStep1ClickListener(AccountLogoffActivity.LogoffStep1Fragment fragment, int index) {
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
