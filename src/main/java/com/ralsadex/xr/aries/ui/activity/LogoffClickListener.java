/*
 * Clicks of the account-deletion screen: 0 back, 1 confirms cancelling the pending deletion (the
 * sign-in service is asked to keep the account), 2 closes that confirmation dialog.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.view.View;

import com.ralsadex.xr.aries.bean.sc.TokenUserInfo;

import session.UserSession;

public final class LogoffClickListener implements View.OnClickListener {

    private final AccountLogoffActivity activity;
    private final int index;

    public LogoffClickListener(AccountLogoffActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.finish();
            return;
        }
        activity.cancelDialog.dismiss();
        TokenUserInfo user = UserSession.getUserInfo();
        if (index == 1 && user != null) {
            activity.viewModel.cancelLogoff(String.valueOf(user.getAccountId()));
        }
    }
}
