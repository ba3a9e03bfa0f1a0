/*
 * One-key page of LoginActivity: it signs in with the token the phone's carrier gave for the
 * phone's own number (QuickLoginHolder), the sign-in service registering that number when it is
 * new. The token is used once; if the sign-in fails, the phone-and-code page takes its place.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.xr.aries.common.net.data.base.ApiResult;
import com.ralsadex.xr.aries.databinding.FragmentLoginOneKeyBinding;
import com.ralsadex.xrmanager.main.R;

import data.QuickLoginHolder;
import viewmodel.LoginViewModel;

public class RegisterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginOneKeyBinding binding = FragmentLoginOneKeyBinding.inflate(inflater, container, false);
        LoginViewModel viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.loginResult.observe(getViewLifecycleOwner(), result -> {
            LoginFragment.onLoginResult(this, result);
            if (result instanceof ApiResult.Failure) {
                getParentFragmentManager().beginTransaction()
                        .replace(R.id.fl_container, new LoginFragment()).commit();
            }
        });
        if (savedInstanceState == null) {
            String token = QuickLoginHolder.token;
            QuickLoginHolder.token = null;
            viewModel.quickLogin(token);
        }
        return binding.getRoot();
    }
}
