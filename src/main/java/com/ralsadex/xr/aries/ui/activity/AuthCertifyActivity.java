/*
 * Hosts an authorization screen that fetches a token for the app id passed in the launching
 * intent. onCreate reads the appId and appSecret extras, wires debounced close, confirm and cancel
 * clicks, observes the view model's token and error results, starts the first fetch and, when no
 * user is logged in, opens LoginActivity. LoginEvent posts from EventBus then either refetch once
 * a session exists or cancel and finish once no login screen is still open. The view model is
 * resolved lazily through the three getter lambdas, so it lives in this activity's ViewModelStore.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.ralsadex.xr.aries.bean.sc.AuthToken;
import com.ralsadex.xr.aries.common.net.data.base.Error;
import com.ralsadex.xr.aries.databinding.ActivityAuthCertifyBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analytics.AnalyticsReporter;
import click.ClickDebounce;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import logging.Logger;
import session.UserSession;
import util.ErrorMapper;
import util.LoginEvent;
import viewmodel.AuthViewModel;
import viewmodel.FetchAuthTokenBlock;

public final class AuthCertifyActivity extends AppCompatActivity {

    private static final String TAG = "AuthCertifyActivity";
    /**
     * Same value as the platform's RESULT_CANCELED (0); it is returned when the user ends up not
     * logged in.
     */
    public static final int RESULT_CANCEL_CODE = 0;

    /**
     * Read from the intent in onCreate; it stays null when the extra is absent, and then
     * fetchToken does nothing.
     */
    public String appId;
    public String appSecret;
    public AuthToken token;

    public ActivityAuthCertifyBinding binding;

    /**
     * Resolved on the first getValue(), not at construction, because the store and default factory
     * it reads need the activity attached; read it only through getViewModel() from onCreate on.
     */
    public final Lazy viewModel;

    public AuthCertifyActivity() {
        ViewModelFactoryGetter factoryGetter = new ViewModelFactoryGetter(this);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelStoreGetter(this), factoryGetter, new CreationExtrasGetter(null, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        binding = ActivityAuthCertifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            appId = intent.getStringExtra("appId");
            appSecret = intent.getStringExtra("appSecret");
            // The secret is logged only as a mask, or as null when it is missing.
            Logger.log(TAG, "Args From Intent: appId = " + appId + ",appSecret = "
                    + (appSecret == null ? null : "***"));
        }
        binding.ivClose.setOnClickListener(ClickDebounce.debounced(0L, new AuthCertifyCloseClick(this), 1));
        binding.btnConfirm.setOnClickListener(ClickDebounce.debounced(0L, new AuthCertifyConfirmClick(this), 1));
        binding.tvCancel.setOnClickListener(ClickDebounce.debounced(0L, new AuthCertifyCancelClick(this), 1));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new AuthCertifyLaunchBlock(this, null));
        // The second argument picks which result the shared observer type handles: 0 for tokens, 1
        // for errors.
        getViewModel().tokenResult.observe(this, new AuthCertifyObserver(this, 0));
        getViewModel().errorResult.observe(this, new AuthCertifyObserver(this, 1));

        fetchToken();

        if (!UserSession.isLoggedIn()) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            loginIntent.putExtra("type", 0);
            startActivity(loginIntent);
        }

        // Registration comes after the first fetch and the login launch; onDestroy undoes it.
        EventBus.getDefault().register(this);
        AnalyticsReporter.send("mobile_login", "auth_login", -1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAuthCertifyEvent(LoginEvent event) {
        Logger.log(TAG, "onAuthCertifyEvent:event = " + event + "，login = " + UserSession.isLoggedIn());
        if (UserSession.isLoggedIn()) {
            fetchToken();
        } else if (!(LoginActivity.activeCount > 0)) {
            setResult(RESULT_CANCEL_CODE);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static final void showError(AuthCertifyActivity activity, Error error) {
        String message;
        // Negative codes are mapped to a local string resource, while zero and positive codes show
        // the message carried by the error; for example, code -1 resolves through ErrorMapper, but
        // 403 shows getErrorMsg().
        if (error.getErrorCode() < 0) {
            message = activity.getString(ErrorMapper.mapToString(error));
        } else {
            message = error.getErrorMsg();
        }
        androidx.lifecycle.Toasts.show(activity, message);
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) viewModel.getValue();
    }

    public final void fetchToken() {
        String id = appId;
        if (id != null) {
            AuthViewModel model = getViewModel();
            // Runs in the view model's scope, so the fetch is cancelled when the view model is
            // cleared, not when this activity is recreated.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new FetchAuthTokenBlock(id, model, null));
        }
    }

}
