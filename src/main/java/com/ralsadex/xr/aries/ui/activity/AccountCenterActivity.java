/*
 * Account hub screen. onCreate wires four clickable views to AccountCenterClickListener and tells
 * them apart by the values 0 to 3. onResume checks the session each time the screen returns to the
 * foreground: it closes the screen when there is no user info, and otherwise shows or hides a tip
 * depending on whether that info carries an end date.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ralsadex.xr.aries.bean.sc.TokenUserInfo;
import com.ralsadex.xr.aries.databinding.ActivityAccountCenterBinding;

import session.UserSession;

public class AccountCenterActivity extends Activity {

    public ActivityAccountCenterBinding binding;

    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        binding = ActivityAccountCenterBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new AccountCenterClickListener(this, 0));
        binding.authManageView.setOnClickListener(new AccountCenterClickListener(this, 1));
        binding.accountCancellationView.setOnClickListener(new AccountCenterClickListener(this, 2));
        binding.logoutButton.setOnClickListener(new AccountCenterClickListener(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!UserSession.isLoggedIn()) {
            finish();
        }
        TokenUserInfo userInfo = UserSession.getUserInfo();
        if (userInfo == null) {
            finish();
            return;
        }
        // A non-null end date shows cancelTip and a null one hides it, so the tip follows the
        // latest session data on every resume.
        if (userInfo.getEndDate() != null) {
            binding.cancelTip.setVisibility(View.VISIBLE);
        } else {
            binding.cancelTip.setVisibility(View.GONE);
        }
    }
}
