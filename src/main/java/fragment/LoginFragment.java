/*
 * Phone-and-code login page of LoginActivity. The code button asks the sign-in service to send a
 * code to the phone; the login button, with phone, code and the agreement ticked, logs in (a phone
 * the service does not know yet is registered). Errors show as toasts: the page's own for an empty
 * field, the service's for a wrong code. On success the login page closes. The one-key link shows
 * while the carrier's token is there.
 */
package fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Toasts;

import com.ralsadex.xr.aries.bean.sc.TokenInfo;
import com.ralsadex.xr.aries.common.net.data.base.ApiResult;
import com.ralsadex.xr.aries.databinding.FragmentLoginBinding;
import com.ralsadex.xrmanager.main.R;

import data.QuickLoginHolder;
import viewmodel.LoginViewModel;

public class LoginFragment extends Fragment {

    private FragmentLoginBinding binding;
    private LoginViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.backButton.setOnClickListener(v -> requireActivity().finish());
        binding.btnCode.setOnClickListener(v -> sendCode());
        binding.btnLogin.setOnClickListener(v -> login());
        boolean oneKey = !TextUtils.isEmpty(QuickLoginHolder.token);
        binding.tvLocalPhoneLogin.setVisibility(oneKey ? View.VISIBLE : View.GONE);
        binding.tvLocalPhoneLogin.setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new RegisterFragment()).commit());
        viewModel.codeResult.observe(getViewLifecycleOwner(), result -> {
            binding.btnCode.setEnabled(true);
            toast(result instanceof ApiResult.Success ? getString(R.string.login_code_sent)
                    : ((ApiResult.Failure) result).getError().getErrorMsg());
        });
        viewModel.loginResult.observe(getViewLifecycleOwner(), result -> {
            binding.btnLogin.setEnabled(true);
            onLoginResult(this, result);
        });
        return binding.getRoot();
    }

    private void sendCode() {
        String phone = binding.etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            toast(getString(R.string.login_phone_empty));
            return;
        }
        binding.btnCode.setEnabled(false);
        viewModel.sendCode(phone);
    }

    private void login() {
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        if (phone.isEmpty()) {
            toast(getString(R.string.login_phone_empty));
        } else if (code.isEmpty()) {
            toast(getString(R.string.login_code_empty));
        } else if (!binding.cbAgree.isChecked()) {
            toast(getString(R.string.login_agree_first));
        } else {
            binding.btnLogin.setEnabled(false);
            viewModel.login(phone, code);
        }
    }

    private void toast(String message) {
        Toasts.show(requireContext(), message);
    }

    /** Shared by both login pages: a success greets the user (a new one as registered) and closes the page. */
    static void onLoginResult(Fragment page, ApiResult<TokenInfo> result) {
        Activity activity = page.requireActivity();
        if (result instanceof ApiResult.Success) {
            boolean registered = ((ApiResult.Success<TokenInfo>) result).getData().getFirstLogin();
            Toasts.show(activity, activity.getString(registered ? R.string.login_registered : R.string.login_tip));
            activity.finish();
        } else {
            Toasts.show(activity, ((ApiResult.Failure) result).getError().getErrorMsg());
        }
    }
}
