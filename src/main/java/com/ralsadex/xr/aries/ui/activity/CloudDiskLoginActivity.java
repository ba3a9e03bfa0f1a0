/*
 * Shows a cloud-disk login form with user name, password, a show/hide toggle and an exit area,
 * titled with CloudDiskManager's stored display name. Text watchers on both fields switch the
 * login button's background between enabled and disabled looks. A click with both fields filled
 * submits a CloudDiskLoginTask to CloudDiskManager's single-thread executor. The outcome comes
 * back as LoginEvent posts on EventBus: a pass closes the screen and a fail keeps it open. The
 * activity registers with EventBus in onCreate and, on destroy, posts LOGIN_PAGE_FINISH before
 * unregistering.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsadex.xrmanager.main.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analytics.AnalyticsReporter;
import clouddisk.CloudDiskManager;
import login.CloudDiskLoginTask;
import util.LoginEvent;

public class CloudDiskLoginActivity extends Activity implements View.OnClickListener {
    public EditText userNameInput;
    public EditText passwordInput;
    public ImageView passwordToggle;
    public TextView loginButton;
    public ImageView exitArea;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // 注册 EventBus
        EventBus.getDefault().register(this);

        setContentView(R.layout.cloud_disk_login_layout);
        userNameInput = this.findViewById(R.id.cloud_disk_userName);
        passwordInput = this.findViewById(R.id.cloud_disk_password);
        // The field starts masked; the toggle later swaps only the transformation method.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordToggle = this.findViewById(R.id.psw_eye);
        loginButton = this.findViewById(R.id.account_login_button);

        TextView titleText = this.findViewById(R.id.cloud_disk_name);
        // CloudDiskManager.userInfo must be set before this screen opens, since its display name
        // is read here.
        titleText.setText(CloudDiskManager.userInfo.getDisplayName());


        exitArea = this.findViewById(R.id.exit_area);

        passwordToggle.setOnClickListener(this);
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        loginButton.setOnClickListener(this);
        exitArea.setOnClickListener(this);

        userNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both the on-change and after-change callbacks refresh the button, so it is
                // updated twice per edit; the update gives the same result each time.
                updateLoginButton(CloudDiskLoginActivity.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton(CloudDiskLoginActivity.this);
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton(CloudDiskLoginActivity.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton(CloudDiskLoginActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        androidx.lifecycle.Toasts.show(this, getString(R.string.user_login_cancelled));
    }

    /**
     * Only changes the background; clicks are still accepted when the button looks disabled, and
     * onClick repeats the filled check.
     */
    public static void updateLoginButton(CloudDiskLoginActivity activity) {
        if (activity.isInputFilled()) {
            activity.loginButton.setBackgroundResource(R.drawable.shape_login_btn_enable);
        } else {
            activity.loginButton.setBackgroundResource(R.drawable.shape_login_btn_disable);
        }
    }

    /**
     * TextUtils.isEmpty treats null and zero-length text as empty, so text made only of spaces
     * counts as filled.
     */
    public final boolean isInputFilled() {
        return !TextUtils.isEmpty(userNameInput.getText())
                && !TextUtils.isEmpty(passwordInput.getText());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.account_login_button) {
            if (isInputFilled()) {
                AnalyticsReporter.send("login", "login", -1);
                String userName = userNameInput.getText().toString();
                String password = passwordInput.getText().toString();
                // A missing or shut-down executor is replaced with a fresh single-thread one.
                // Calling shutdown() right after submit lets the queued task finish, but the next
                // login then builds a new executor.
                ExecutorService executor = CloudDiskManager.loginExecutor;
                if (executor == null || executor.isShutdown()) {
                    CloudDiskManager.loginExecutor = Executors.newSingleThreadExecutor();
                }
                CloudDiskManager.loginExecutor.submit(new CloudDiskLoginTask(userName, password));
                CloudDiskManager.loginExecutor.shutdown();
            } else {
                androidx.lifecycle.Toasts.show(getApplicationContext(), getString(R.string.user_login_tip_when_empty_user_info));
            }
        } else if (id == R.id.psw_eye) {
            // getTag() must be non-null here, so the toggle needs an initial tag before its first
            // click; "1" means the password is visible, and a click masks it again.
            if (passwordToggle.getTag().equals("1")) {
                passwordToggle.setTag("0");
                passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.psw_eye_hide));
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                passwordToggle.setTag("1");
                passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.psw_eye));
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        } else if (id == R.id.exit_area) {
            // Exit shows the same cancelled message as onBackPressed, then closes.
            androidx.lifecycle.Toasts.show(this, getString(R.string.user_login_cancelled));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Posted while still registered, so this activity's own handler also receives it and
        // ignores it, because it is neither a pass nor a fail.
        EventBus.getDefault().post(LoginEvent.LOGIN_PAGE_FINISH);
        // 取消 EventBus 注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 使用 @Subscribe 注解处理事件
    // 在主线程执行事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusEvent(LoginEvent event) {
        new StringBuilder("event :").append(event.name()).append(" , ").append(this);
        if (event == LoginEvent.AUTH_CERTIFY_PASS) {
            androidx.lifecycle.Toasts.show(this, getString(R.string.login_tip));
            finish();
        } else if (event == LoginEvent.AUTH_CERTIFY_FAIL) {
            androidx.lifecycle.Toasts.show(this, getString(R.string.login_fail_tip));
        }
    }
}
