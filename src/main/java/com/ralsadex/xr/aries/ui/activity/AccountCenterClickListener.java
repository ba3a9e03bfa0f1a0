/*
 * Clicks of the account centre: 0 back, 1 the authorised apps, 2 account deletion, 3 log out
 * (the session's token is dropped and the centre closes).
 */
package com.ralsadex.xr.aries.ui.activity;

import android.content.Intent;
import android.view.View;

import session.UserSession;

public final class AccountCenterClickListener implements View.OnClickListener {

    private final AccountCenterActivity activity;
    private final int index;

    public AccountCenterClickListener(AccountCenterActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 1:
                activity.startActivity(new Intent(activity, AccountAuthManageActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, AccountLogoffActivity.class));
                break;
            case 3:
                UserSession.logout();
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
