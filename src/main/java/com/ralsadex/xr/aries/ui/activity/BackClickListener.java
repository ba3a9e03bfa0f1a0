/*
 * Click listener of a page's back button: it closes the activity the page belongs to. Built from
 * a step of the account deletion, it answers that step's callback instead: the confirm step goes
 * on (onNext), the pending-deletion step asks to cancel it (onCancel).
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    private final Activity activity;

    private final Fragment fragment;

    public BackClickListener(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public BackClickListener(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment instanceof AccountLogoffActivity.ConfirmLogoffFragment) {
            ((AccountLogoffActivity.ConfirmLogoffFragment) fragment).callback.onNext();
        } else if (fragment instanceof AccountLogoffActivity.CancelFragment) {
            ((AccountLogoffActivity.CancelFragment) fragment).callback.onCancel();
        } else {
            activity.finish();
        }
    }
}
