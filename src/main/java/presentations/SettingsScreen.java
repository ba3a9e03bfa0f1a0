/*
 * The desktop's settings screen (screen_launcher_settings), right of the apps: the account tab
 * (its page shows the signed-in user with a log-out button, or a log-in button that opens the
 * phone's login page) and the attribute tab with the keep-alive switch (the launcher runs with
 * the foreground service and its notification).
 */
package presentations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralsadex.xr.aries.bean.sc.TokenUserInfo;
import com.ralsadex.xr.aries.databinding.AccountLoginLayoutBinding;
import com.ralsadex.xr.aries.databinding.ScreenLauncherSettingsBinding;

import common.BaseScreenHolder;
import gesture.GestureCallbacks;
import logging.DeviceRegisters;
import session.UserSession;

final class SettingsScreen extends BaseScreenHolder<ScreenLauncherSettingsBinding> {

    private AccountLoginLayoutBinding account;

    SettingsScreen(ScreenLauncherSettingsBinding binding, GestureCallbacks callbacks) {
        super(binding);
        Context context = binding.getRoot().getContext();
        binding.tabAccount.setOnClickListener(v -> select(true));
        binding.tabAttribute.setOnClickListener(v -> select(false));
        binding.accountPanel.xrAccountViewpager.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                account = AccountLoginLayoutBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
                account.accountLoginButton.setOnClickListener(v -> callbacks.openLogin());
                account.accountLogoutButton.setOnClickListener(v -> {
                    UserSession.logout();
                    refresh();
                });
                container.addView(account.getRoot());
                refresh();
                return account.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        binding.attributePanel.keepAliveSwitch.setChecked(DeviceRegisters.needsForeground(context));
        binding.attributePanel.keepAliveSwitch.setOnCheckedChangeListener((button, on) -> {
            DeviceRegisters.setNeedsForeground(context, on);
            callbacks.setForegroundService(on);
        });
        select(true);
    }

    void select(boolean accountTab) {
        binding.accountPanel.getRoot().setVisibility(accountTab ? View.VISIBLE : View.GONE);
        binding.attributePanel.getRoot().setVisibility(accountTab ? View.GONE : View.VISIBLE);
        binding.tabAccountBg.setVisibility(accountTab ? View.VISIBLE : View.INVISIBLE);
        binding.tabAttributeBg.setVisibility(accountTab ? View.INVISIBLE : View.VISIBLE);
    }

    /** Shows who is signed in (after the phone's login page, for example). */
    void refresh() {
        if (account == null) {
            return;
        }
        TokenUserInfo user = UserSession.isLoggedIn() ? UserSession.getUserInfo() : null;
        account.accountName.setText(user == null ? ""
                : user.getNickname() != null ? user.getNickname() : user.getPhone());
        account.accountName.setVisibility(user == null ? View.GONE : View.VISIBLE);
        account.accountLoginButton.setVisibility(user == null ? View.VISIBLE : View.GONE);
        account.logoutButtonView.setVisibility(user == null ? View.GONE : View.VISIBLE);
    }
}
