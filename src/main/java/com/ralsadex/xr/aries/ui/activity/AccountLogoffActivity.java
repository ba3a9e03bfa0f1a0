/*
 * Multi-step account deletion flow hosted in one activity. A LogoffController ties the
 * LogoffViewModel and an error handler to this activity and registers a LogoffObserver. onCreate
 * then shows step 4 when the session's user already has an end date, and step 1 otherwise.
 * showStep swaps one fragment into R.id.container and gives it a LogoffCallback: steps 1 and 2
 * advance or close the screen, step 3 submits the request through the view model while
 * submitAllowed is true, and step 4 offers a dialog for cancelling a pending deletion.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.xr.aries.bean.sc.TokenUserInfo;
import com.ralsadex.xr.aries.databinding.ActivityAccountLogoffAllBinding;
import com.ralsadex.xrmanager.main.R;

import logging.DateFormats;
import logoff.LogoffController;
import logoff.LogoffObserver;
import session.UserSession;
import viewmodel.LogoffViewModel;

public class AccountLogoffActivity extends AppCompatActivity {

    public ActivityAccountLogoffAllBinding binding;

    public LogoffViewModel viewModel;

    public Dialog cancelDialog;

    /**
     * Guards against double submission: step 3's onNext sets it to false before calling
     * requestLogoff, and nothing in this class sets it back to true.
     */
    public boolean submitAllowed = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        binding = ActivityAccountLogoffAllBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // A ViewModelProvider scoped to this activity returns the same LogoffViewModel across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(LogoffViewModel.class);
        LogoffController controller = new LogoffController(this, viewModel, new LogoffErrorHandler(this));
        LifecycleOwnerKt.getLifecycleScope(controller.activity).launchWhenCreated(new LogoffObserver(controller, null));

        binding.backButton.setOnClickListener(new LogoffClickListener(this, 0));

        TokenUserInfo userInfo = UserSession.getUserInfo();
        // A user with an end date is treated as already in the deletion period, so the flow starts
        // at the cancel screen. A missing user also starts at step 1.
        boolean logoffing = userInfo != null && userInfo.getEndDate() != null;
        if (logoffing) {
            showStep(4);
        } else {
            showStep(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!UserSession.isLoggedIn()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (cancelDialog != null) {
            cancelDialog.dismiss();
            cancelDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Builds a new fragment for steps 1 to 4 and replaces whatever is in the container; any other
     * value does nothing because fragment stays null. The transaction is not added to the back
     * stack, so pressing back leaves the activity instead of returning to the previous step.
     */
    public final void showStep(int step) {
        FragmentManager fragmentManager = getFragmentManager();
        Fragment fragment = null;
        if (step == 1) {
            LogoffCallback callback = new LogoffCallback() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onNext() {
                    showStep(2);
                }
            };
            fragment = new LogoffStep1Fragment();
            ((LogoffStep1Fragment) fragment).callback = callback;
        } else if (step == 2) {
            LogoffCallback callback = new LogoffCallback() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onNext() {
                    showStep(3);
                }
            };
            fragment = new LogoffStep2Fragment();
            ((LogoffStep2Fragment) fragment).callback = callback;
        } else if (step == 3) {
            LogoffCallback callback = new LogoffCallback() {
                @Override
                public void onCancel() {
                    // nothing to do
                }

                @Override
                public void onNext() {
                    if (!submitAllowed) {
                        return;
                    }
                    // The user can log out between screens, so the info is checked again before
                    // the flag is cleared. A null user leaves submitAllowed true, so a later tap
                    // can try again.
                    if (UserSession.getUserInfo() == null) {
                        return;
                    }
                    submitAllowed = false;
                    // The account id is sent as its decimal string. This callback reads no result;
                    // any outcome goes through the view model.
                    viewModel.requestLogoff(String.valueOf(UserSession.getUserInfo().getAccountId()));
                }
            };
            fragment = new ConfirmLogoffFragment();
            ((ConfirmLogoffFragment) fragment).callback = callback;
        } else if (step == 4) {
            LogoffCallback callback = new LogoffCallback() {
                @Override
                public void onCancel() {
                    // Each tap rebuilds the confirmation dialog and dismisses the previous one
                    // first, so only one is on screen.
                    if (cancelDialog != null) {
                        cancelDialog.dismiss();
                    }
                    View view = LayoutInflater.from(AccountLogoffActivity.this).inflate(R.layout.dialog_logoff_cancel_confirm, null, false);
                    cancelDialog = new Dialog(AccountLogoffActivity.this, R.style.dialog);
                    cancelDialog.setContentView(view);
                    cancelDialog.setCancelable(true);
                    cancelDialog.setCanceledOnTouchOutside(true);

                    View okView = view.findViewById(R.id.ok_text);
                    View noView = view.findViewById(R.id.cancel_text);
                    // The ok text is given 1 and the cancel text 2 of the same listener class that
                    // the back button uses with 0.
                    okView.setOnClickListener(new LogoffClickListener(AccountLogoffActivity.this, 1));
                    noView.setOnClickListener(new LogoffClickListener(AccountLogoffActivity.this, 2));

                    cancelDialog.show();
                }

                @Override
                public void onNext() {
                    // nothing to do
                }
            };
            fragment = new CancelFragment();
            ((CancelFragment) fragment).callback = callback;
        }
        if (fragment != null) {
            // replace removes the previous step's fragment, and that fragment's onDestroy then
            // cancels any countdown it started.
            fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /**
     * First step screen. Its buttons go through LogoffStep1ClickListener, with 0 for cancel and 1
     * for next. showStep sets the callback before the fragment is committed.
     */
    public static class LogoffStep1Fragment extends Fragment {

        public LogoffCallback callback;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_account_logoff_step1, container, false);
            View cancelButton = view.findViewById(R.id.cancel_button);
            View nextButton = view.findViewById(R.id.next_button);
            cancelButton.setOnClickListener(new LogoffStep1ClickListener(this, 0));
            nextButton.setOnClickListener(new LogoffStep1ClickListener(this, 1));
            return view;
        }
    }

    /**
     * Same shape as step 1, with its own layout and LogoffStep2ClickListener.
     */
    public static class LogoffStep2Fragment extends Fragment {

        public LogoffCallback callback;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_account_logoff_step2, container, false);
            View cancelButton = view.findViewById(R.id.cancel_button);
            View nextButton = view.findViewById(R.id.next_button);
            cancelButton.setOnClickListener(new LogoffStep2ClickListener(this, 0));
            nextButton.setOnClickListener(new LogoffStep2ClickListener(this, 1));
            return view;
        }
    }

    /**
     * Confirmation screen shown before the request is sent. It shows the nickname and a ticking
     * text built from DateFormats.formatAfterDays(20).
     */
    public static class ConfirmLogoffFragment extends Fragment {

        public TextView timeText;
        public CountDownTimer countDownTimer;

        public LogoffCallback callback;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_account_logoff_step3, container, false);
            View confirmButton = rootView.findViewById(R.id.confirm_button);
            timeText = rootView.findViewById(R.id.time_text);

            TextView nicknameText = rootView.findViewById(R.id.nickname_text);
            TokenUserInfo userInfo = UserSession.getUserInfo();
            if (userInfo != null) {
                nicknameText.setText(userInfo.getNickname());
            }

            // The timer runs for one day with a one-second interval, so the text is refreshed
            // every second while the fragment lives; onFinish does nothing.
            long millisInFuture = DateUtils.DAY_IN_MILLIS;
            countDownTimer = new CountDownTimer(millisInFuture, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (timeText != null) {
                        // The format string takes one argument, and the date is recomputed on
                        // every tick rather than cached.
                        timeText.setText(String.format(getString(R.string.account_logoff_p3_later), DateFormats.formatAfterDays(20)));
                    }
                }

                @Override
                public void onFinish() {
                    // nothing to do
                }
            };
            countDownTimer.start();

            confirmButton.setOnClickListener(new BackClickListener(this));
            return rootView;
        }

        /**
         * Cancelling here stops ticks from touching the fragment after it is destroyed, and
         * setting the field to null makes a second call harmless.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    /**
     * Screen for a user whose deletion is already pending. It shows the nickname and a deadline
     * taken from the user's end date, with a cancel button wired to BackClickListener.
     */
    public static class CancelFragment extends Fragment {

        public CountDownTimer countDownTimer;

        public TextView timeText;

        public LogoffCallback callback;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_account_logoff_cancel, container, false);
            timeText = view.findViewById(R.id.time_text);

            TextView nicknameText = view.findViewById(R.id.nickname_text);
            TokenUserInfo userInfo = UserSession.getUserInfo();
            if (userInfo != null) {
                nicknameText.setText(userInfo.getNickname());
            }

            long millisInFuture = DateUtils.DAY_IN_MILLIS;
            countDownTimer = new CountDownTimer(millisInFuture, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (timeText != null) {
                        // The user info is read again on every tick, so the deadline follows
                        // session changes. When the user or the end date is gone, the previous
                        // text stays as it was.
                        TokenUserInfo userInfo = UserSession.getUserInfo();
                        if (userInfo != null && userInfo.getEndDate() != null) {
                            String deadline = DateFormats.format(userInfo.getEndDate());
                            timeText.setText(String.format(getString(R.string.account_logoff_p3_later), deadline));
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // nothing to do
                }
            };
            countDownTimer.start();

            view.findViewById(R.id.cancel_button).setOnClickListener(new BackClickListener(this));
            return view;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    /**
     * Contract between showStep and the step fragments. Depending on the step, onNext advances or
     * submits, and onCancel leaves the screen, asks for confirmation or does nothing.
     */
    public interface LogoffCallback {

        void onNext();

        void onCancel();
    }
}
