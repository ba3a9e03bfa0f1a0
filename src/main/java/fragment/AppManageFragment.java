/*
 * The main screen's app tab. Its pages are child fragments in one container, each on the child
 * back stack, the settings list first (MainActivity's back pops the pages down to the list):
 * - SettingsPage: the account row (log in, or the nickname opening the account centre) and the
 *   rows of the pages below;
 * - PrivacyPage: the app's permissions (the system's page), the documents and the plan switch;
 * - HelpFeedbackPage: the common problems (a web page) and the feedback form;
 * - UpgradePage: the glasses' firmware (its upgrade screen) and the app's version and update.
 */
package fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Toasts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xr.activity.FirmwareUpgradeActivity;
import com.ralsadex.xr.aries.bean.sc.TokenUserInfo;
import com.ralsadex.xr.aries.databinding.FragmentHelpFeedbackBinding;
import com.ralsadex.xr.aries.databinding.FragmentHubSettingsBinding;
import com.ralsadex.xr.aries.databinding.FragmentPrivacyBinding;
import com.ralsadex.xr.aries.databinding.FragmentSettingsBinding;
import com.ralsadex.xr.aries.databinding.FragmentSettingsItemBinding;
import com.ralsadex.xr.aries.databinding.FragmentUpgradeBinding;
import com.ralsadex.xr.aries.ui.activity.AccountCenterActivity;
import com.ralsadex.xr.aries.ui.activity.FeedbackActivity;
import com.ralsadex.xr.aries.ui.activity.LoginActivity;
import com.ralsadex.xr.aries.ui.activity.PersonalInfoActivity;
import com.ralsadex.xr.aries.ui.activity.SettingPrivacyActivity;
import com.ralsadex.xr.aries.ui.activity.ThirdInfoActivity;
import com.ralsadex.xr.aries.ui.activity.UserExpPlanActivity;
import com.ralsadex.xr.aries.ui.activity.UserManualActivity;
import com.ralsadex.xr.aries.ui.activity.WebViewActivity;
import com.ralsadex.xr.web.update.ResponseItem;
import com.ralsadex.xrmanager.main.BuildConfig;
import com.ralsadex.xrmanager.main.R;

import logging.DeviceRegisters;
import logging.Logger;
import session.UserSession;
import state.AppState;
import upgrade.UpgradeController;

public class AppManageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentHubSettingsBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            open(new SettingsPage());
        }
    }

    /** Shows a page in the tab, on top of the child back stack. */
    public void open(Fragment page) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_main, page)
                .addToBackStack(null)
                .commit();
    }

    private static void start(Fragment page, Class<? extends Activity> screen) {
        page.startActivity(new Intent(page.requireContext(), screen));
    }

    public static class SettingsPage extends Fragment {

        /** The rows, each opening the page its binding names. */
        private static final int[] ROWS = {
                R.string.settings_row_privacy, R.string.settings_row_help_feedback, R.string.settings_row_upgrade};

        public FragmentSettingsBinding binding;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = FragmentSettingsBinding.inflate(inflater, container, false);
            binding.accountContainer.setOnClickListener(v -> {
                if (UserSession.isLoggedIn()) {
                    start(this, AccountCenterActivity.class);
                } else {
                    LoginActivity.Companion.launch(requireActivity(), 0);
                }
            });
            binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.listView.setAdapter(new RecyclerView.Adapter<RowHolder>() {
                @NonNull
                @Override
                public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RowHolder(FragmentSettingsItemBinding.inflate(getLayoutInflater(), parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull RowHolder holder, int position) {
                    holder.binding.itemName.setText(ROWS[position]);
                    holder.binding.getRoot().setOnClickListener(v -> openRow(position));
                }

                @Override
                public int getItemCount() {
                    return ROWS.length;
                }
            });
            return binding.getRoot();
        }

        private void openRow(int position) {
            Fragment page = position == 0 ? new PrivacyPage()
                    : position == 1 ? new HelpFeedbackPage() : new UpgradePage();
            ((AppManageFragment) requireParentFragment()).open(page);
        }

        @Override
        public void onResume() {
            super.onResume();
            // back from the login or the account centre: the account row shows who is logged in
            TokenUserInfo user = UserSession.isLoggedIn() ? UserSession.getUserInfo() : null;
            binding.loginContainer.setVisibility(user != null ? View.VISIBLE : View.GONE);
            binding.notLoginText.setVisibility(user != null ? View.GONE : View.VISIBLE);
            if (user != null) {
                binding.nicknameText.setText(user.getNickname() != null ? user.getNickname() : user.getPhone());
            }
        }
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final FragmentSettingsItemBinding binding;

        RowHolder(FragmentSettingsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PrivacyPage extends Fragment {

        public FragmentPrivacyBinding binding;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = FragmentPrivacyBinding.inflate(inflater, container, false);
            binding.backButton.setOnClickListener(v -> getParentFragmentManager().popBackStack());
            binding.permissionsView.setOnClickListener(v -> startActivity(new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null))));
            binding.personalInfoView.setOnClickListener(v -> start(this, PersonalInfoActivity.class));
            binding.thirdInfoView.setOnClickListener(v -> start(this, ThirdInfoActivity.class));
            binding.privacyView.setOnClickListener(v -> start(this, SettingPrivacyActivity.class));
            binding.userManualView.setOnClickListener(v -> start(this, UserManualActivity.class));
            binding.uxpView.setOnClickListener(v -> start(this, UserExpPlanActivity.class));
            binding.uxpSwitch.setChecked(DeviceRegisters.isUxpAgreed(requireContext()));
            binding.uxpSwitch.setOnCheckedChangeListener(
                    (button, checked) -> DeviceRegisters.setUxpAgreed(requireContext(), checked));
            return binding.getRoot();
        }
    }

    public static class HelpFeedbackPage extends Fragment {

        public FragmentHelpFeedbackBinding binding;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = FragmentHelpFeedbackBinding.inflate(inflater, container, false);
            binding.backButton.setOnClickListener(v -> getParentFragmentManager().popBackStack());
            binding.helpView.setOnClickListener(v -> startActivity(
                    new Intent(requireContext(), WebViewActivity.class).putExtra("type", "help")));
            binding.feedbackView.setOnClickListener(v -> start(this, FeedbackActivity.class));
            return binding.getRoot();
        }
    }

    public static class UpgradePage extends Fragment implements UpgradeController.Listener {

        public FragmentUpgradeBinding binding;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = FragmentUpgradeBinding.inflate(inflater, container, false);
            binding.firmwareVersion.setText(AppState.isDeviceConnected && AppState.firmwareVersion != null
                    ? AppState.firmwareVersion : getString(R.string.glasses_not_connected));
            binding.firmwareUpdateView.setOnClickListener(v -> start(this, FirmwareUpgradeActivity.class));
            binding.softwareVersion.setText(BuildConfig.VERSION_NAME);
            binding.softwareUpdateView.setOnClickListener(v -> checkSoftware());
            return binding.getRoot();
        }

        /** Asks the update server for a newer app (off the main thread) and downloads it. */
        private void checkSoftware() {
            UpgradeController controller = new UpgradeController(requireContext(), this);
            new Thread(() -> {
                ResponseItem item = null;
                try {
                    item = controller.check();
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.error("AppManageFragment", "no package info", e);
                }
                ResponseItem found = item;
                controller.handler.post(() -> {
                    if (found != null) {
                        controller.download(found);
                    } else if (isAdded()) {
                        Toasts.show(requireContext(), getString(R.string.upgrade_newest));
                    }
                });
            }).start();
        }

        @Override
        public void onProgress(int percent) {
            if (isAdded()) {
                binding.softwareVersion.setText(getString(R.string.upgrade_downloading, percent));
            }
        }

        @Override
        public void onDownloaded(boolean ok) {
            if (isAdded()) {
                binding.softwareVersion.setText(BuildConfig.VERSION_NAME);
                if (!ok) {
                    Toasts.show(requireContext(), getString(R.string.upgrade_failed));
                }
            }
        }
    }
}
