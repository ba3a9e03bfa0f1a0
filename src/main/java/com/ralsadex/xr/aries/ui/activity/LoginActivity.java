/*
 * Shows either the login or the registration screen in one container, chosen by the integer "type"
 * extra of the launching intent, and keeps a static count of live instances that is logged on
 * create and on destroy. Launcher builds and starts the intent for this activity. A type of 0 only
 * routes: it reads QuickLoginHolder.token, relaunches with type 1 when the token is null or empty
 * and type 2 otherwise, then finishes. Every destroy, the routing one included, posts
 * LOGIN_PAGE_FINISH on the default EventBus.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ralsadex.xr.aries.databinding.ActivityLoginBinding;
import com.ralsadex.xrmanager.main.R;

import data.QuickLoginHolder;
import fragment.LoginFragment;
import fragment.RegisterFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import logging.Logger;
import util.LoginEvent;
import viewmodel.LoginViewModel;

/**
 * 登录注册
 */
public final class LoginActivity extends AppCompatActivity {

    /**
     * 存活数量
     */
    public static int activeCount;

    /**
     * 登录注册页面启动器
     */
    public static final Launcher Companion = new Launcher(null);

    public LoginActivity() {

        // 登录视图模型的创建参数（未被使用）
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(this);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(null, this);

    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getWindow().getDecorView()
                   .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // The pre-increment logs the count with this instance included, so the first live instance
        // logs "1".
        Logger.log("VendorLoginActivity", String.valueOf(++activeCount));

        ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // A missing extra reads as 0, so routing is the default; any value other than 0, 1 or 2
        // adds no fragment and leaves fl_container empty.
        switch (intent.getIntExtra("type", 0)) {
            case 1:
                if (savedInstanceState != null) {
                    // The fragment manager restores the existing fragment.
                    break;
                }
                LoginFragment loginFragment = new LoginFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction()
                               .add(R.id.fl_container, loginFragment)
                               .commit();
                break;
            case 2:
                if (savedInstanceState != null) {
                    // The fragment manager restores the existing fragment.
                    break;
                }
                RegisterFragment registerFragment = new RegisterFragment();
                FragmentManager fragmentManager2 = getSupportFragmentManager();
                fragmentManager2.beginTransaction()
                                .add(R.id.fl_container, registerFragment)
                                .commit();
                break;
            case 0:
                String token = QuickLoginHolder.token;
                // For example, a token of "" leads to launch(this, 1), which opens a new instance
                // that adds LoginFragment; any non-empty token leads to type 2 and
                // RegisterFragment.
                if (token == null || token.length() == 0) {
                    Companion.launch(this, 1);
                } else {
                    Companion.launch(this, 2);
                }
                // The routing instance closes itself so it does not stay under the relaunched one;
                // its onDestroy still decrements the count and posts the finish event.
                finish();
                break;
        }

    }

    /** {@inheritDoc} */
    @Override
    public void onDestroy() {

        super.onDestroy();

        // Balances the increment in onCreate, so after both calls the count is back where it
        // started.
        Logger.log("VendorLoginActivity", String.valueOf(--activeCount));

        // Posted on every destroy, so subscribers get one event per destroyed instance, including
        // the routing instance from type 0.
        org.greenrobot.eventbus.EventBus.getDefault()
                                        .post(LoginEvent.LOGIN_PAGE_FINISH);

    }

    /**
     * 登录注册页面启动器
     */
    public static final class Launcher {

        /**
         * The marker argument is ignored; Companion passes null.
         */
        public Launcher(DefaultConstructorMarker marker) {
        }

        /**
         * 启动
         *
         * @param activity 活动
         * @param index    指数
         */
        public void launch(Activity activity, int index) {
            // The index becomes the "type" extra that onCreate switches on; no flags are set, so
            // each launch stacks a new instance on top of the caller.
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("type", index);
            activity.startActivity(intent);
        }

    }

}
