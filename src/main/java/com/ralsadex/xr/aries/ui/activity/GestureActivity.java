/*
 * Runs a full-screen touchpad activity on the phone that drives presentations on a wide external
 * display, and relays controller buttons, headset IMU and phone gyroscope input to them. A
 * GesturePresentation acts as the home layer, and at most one ControlPresenter (an app or browser
 * presentation) sits above it and receives events first through dispatchXREvent. Display, sensor,
 * SDK and broadcast listeners are registered in onCreate and released in onDestroy. Volume,
 * brightness, audio-mode and IMU callbacks post their UI work through uiHandler. The
 * presentationHidden and suppressDisplayRemoval flags and the static launch fields carry state
 * between these callbacks.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.EventParamsBuilder;
import browser.BrowserSettings;
import com.priveto.xr.sdk.FxrApi;
import com.priveto.xr.sdk.listener.IMUEventListener;
import com.priveto.xr.sdk.listener.StateEventAdapter;
import com.priveto.xr.sdk.typedef.FXRDeviceInfo;
import com.ralsadex.xr.api.AirApi;
import com.ralsadex.xr.aries.service.ForgroundService;
import com.ralsadex.xr.aries.ui.widget.BridgeEditText;
import com.ralsadex.xr.aries.ui.widget.controller.ControllerCenterFloatWindow;
import com.ralsadex.xr.service.ArService;
import com.ralsadex.xrmanager.main.R;
import common.MapUtils;
import config.AppFlags;
import control.ControlCallbacks;
import gesture.GestureCallbacks;
import gesture.GestureHolder;
import gesture.GestureListener;
import gesture.TouchListener;
import gesture.XrEvent;
import org.greenrobot.eventbus.EventBus;
import analytics.AnalyticsReporter;
import presentations.AppPresentation;
import presentations.BrowserPresentation;
import presentations.ControlPresenter;
import presentations.GesturePresentation;
import presentations.PresentationView;
import report.LaunchReporter;
import request.RequestTasks;
import services.ServiceRegistry;
import services.SystemService;
import session.CloudDiskSession;
import session.LoginSessionTask;
import task.GuardedRunnable;
import util.AppUtils;
import util.ControllerEvent;
import util.DeviceState;
import logging.Logger;
import viewmodel.GestureViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public class GestureActivity extends AppCompatActivity implements GestureCallbacks, ControlCallbacks {
    private static final String TAG = "GestureActivity";
    public View gestureContainer;
    public BridgeEditText inputEditText;
    public GesturePresentation presentation;
    public ControlPresenter controlPresentation;
    public Handler uiHandler;
    public DisplayManager displayManager;
    public SensorManager sensorManager;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Time of the previous back press in epoch milliseconds; starting at 0 makes the first press
     * always show the hint instead of exiting.
     */
    public long lastBackPressTime = 0;
    /**
     * Set whenever a wide display is adopted and cleared when it is removed; app and browser
     * presentations open only while it is non-null.
     */
    public Display externalDisplay;
    public int externalDisplayId;
    public AirApi xrController = null;
    /**
     * Set when the activity dismisses the home presentation itself, so that the next
     * onDisplayRemoved callback is swallowed once instead of finishing the activity.
     */
    public boolean suppressDisplayRemoval = false;
    /**
     * True after hidePresentationTask has hidden the home presentation; while it is set,
     * dispatchXREvent delivers nothing to either presentation.
     */
    public boolean presentationHidden = false;
    /**
     * Static launch context shared across instances: markBrowserLaunch fills the browser fields
     * and the time, and the game-close broadcast reads them to report how long the user stayed
     * away.
     */
    public static boolean browserLaunched = false;
    public static String browserLaunchUrl = null;
    public static String appLaunchPackage = null;
    public static long launchTimeMillis = 0;

    /**
     * Records a browser launch and its start time; the duration reported on the next game-close
     * broadcast is measured from this timestamp.
     */
    public static void markBrowserLaunch(String url) {
        browserLaunched = true;
        browserLaunchUrl = url;
        launchTimeMillis = System.currentTimeMillis();
    }

    /**
     * Handles the game open/close, screen-off and browser report broadcasts registered in
     * onCreate; each branch is chosen by the exact action string.
     */
    public BroadcastReceiver gameStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.ralsadex.xr.game.state.open".equals(action)) {
                Logger.debug(TAG, "Game Open");
                if (presentation != null) {
                    presentation.dispatchEvent(XrEvent.HIDE);
                }
            } else if ("com.ralsadex.xr.game.state.close".equals(action)) {
                Logger.debug(TAG, "Game Close");
                if ("samsung".equals(Build.MANUFACTURER)) {
                    Logger.debug(TAG, "Adjust volume back");
                    uiHandler.postDelayed(new androidx.activity.DeferredTask(this), 1000);
                }
                // 上报
                HashMap<String, String> p = EventParamsBuilder.build(Analytics.baseParams());
                MapUtils.putTimestamp(p, "end_time");
                Analytics.instance.logEvent(AnalyticsEvent.GAME_EXIT, p);
                // A pending hidePresentationTask is cancelled before showing, otherwise it could
                // fire afterwards and hide the home presentation again; presentationHidden is then
                // cleared so dispatchXREvent resumes delivery.
                uiHandler.removeCallbacks(hidePresentationTask);
                if (presentation != null) {
                    presentation.dispatchEvent(XrEvent.SHOW);
                    presentation.show();
                }
                presentationHidden = false;

                // 带时长上报（关键路径：回桌面）
                int duration = (int)((System.currentTimeMillis() - launchTimeMillis) / 1000);
                // browserLaunched decides which static identifier is reported, the browser URL or
                // the app package.
                if (browserLaunched) {
                    LaunchReporter.reportBackLaunch("back_launcher_browser_", browserLaunchUrl, "back_launcher", duration);
                } else {
                    LaunchReporter.reportBackLaunch("back_launcher_app_", appLaunchPackage, "back_launcher", duration);
                }
                return;
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                Logger.debug(TAG, "screen off");
                dispatchXREvent(XrEvent.SCREEN_OFF);
            } else if ("com.ralsadex.xr.browser.report".equals(action)) {
                String type = intent.getStringExtra("type");
                String url = intent.getStringExtra("url");
                // The 'during' extra defaults to 0 when absent; only the exit branch reports it,
                // while URL visits pass -1.
                int duration = intent.getIntExtra("during", 0);
                if ("url".equals(type)) {
                    AnalyticsReporter.track("browser_visit", url, -1);
                    AnalyticsReporter.track("browser", "browser_visit_" + url, -1);
                } else if ("exit".equals(type)) {
                    AnalyticsReporter.track("browser_exit", "退出浏览器", -1);
                    AnalyticsReporter.track("browser", "browser_close_" + url, duration);
                }
                return;
            }
        }
    };

    /**
     * Routes one event to the topmost presentation: the control presentation wins when present,
     * otherwise the home one, and nothing is delivered while presentationHidden is true.
     * Exceptions are logged and swallowed, so a failing presentation does not propagate into the
     * sensor and broadcast callbacks that call this.
     */
    public void dispatchXREvent(XrEvent xrEvent) {
        try {
            if (this.controlPresentation != null && !this.presentationHidden) {
                this.controlPresentation.onXrEvent(xrEvent);
            } else if (this.presentation != null && !this.presentationHidden) {
                this.presentation.dispatchEvent(xrEvent);
            }
        } catch (Exception e) {
            Logger.error(TAG, "Failed to dispatchXREvent " + xrEvent, e);
        }
    }

    public String apkPath;

    /**
     * Starting is gated on the foreground preference, while stopping is unconditional, so
     * onDestroy always issues the stop.
     */
    public void setForegroundService(boolean start) {
        if (start) {
            if (AppUtils.isForegroundEnabled(getApplicationContext())) {
                Intent startIntent = new Intent(GestureActivity.this, ForgroundService.class);
                startForegroundService(startIntent);
            }
        } else {
            Intent stopIntent = new Intent(GestureActivity.this, ForgroundService.class);
            stopService(stopIntent);
        }
    }

    /**
     * The path is stored first because, without install permission, the install resumes later from
     * onActivityResult using apkPath; request code 101 ties the settings screen to that handler.
     */
    @Override
    public void installApk(String path) {
        apkPath = path;
        ArrayList<SystemService> serviceList = ServiceRegistry.serviceList;

        PackageManager packageManager = getPackageManager();
        boolean canRequestPackageInstalls = packageManager.canRequestPackageInstalls();
        if (canRequestPackageInstalls) {
            launchInstallApk();
        }
        else {
            Toast.makeText(this,
                    R.string.gesture_no_install_permission,
                    Toast.LENGTH_SHORT)
                    .show();
            Uri packageUri = Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * Builds the system install intent: the APK is exposed through this app's FileProvider
     * authority (package name plus ".fileprovider") with a read grant, so the installer receives a
     * content URI it may open. installPending is raised before launching.
     */
    public final void launchInstallApk() {
        EventParamsBuilder.installPending = true;
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        File apkFile = new File(apkPath);
        Logger.debug(TAG, "realInstallApk " + apkFile.getAbsolutePath());
        Uri apkUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkFile);
        installIntent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        startActivity(installIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(TAG, "onActivityResult " + requestCode + " " + resultCode);
        // Only a RESULT_OK return from the unknown-sources screen retries the install, and only if
        // installApk stored a path.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Logger.debug(TAG, "Install permission granted");
            if (apkPath != null) {
                launchInstallApk();
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_CANCELED) {
            Logger.debug(TAG, "Install permission not granted");
        }
    }

    @Override
    public boolean hasControlPresentation() {
        return controlPresentation != null;
    }

    /**
     * Returns the root view of whichever presentation is on top, in the same priority as
     * dispatchXREvent, or null when neither exists or the home one has no view yet.
     */
    @Override
    public View getPresentationView() {
        if (controlPresentation != null) {
            return controlPresentation.getContentView();
        } else if (presentation != null) {
            PresentationView pv = presentation.presentationView;
            return pv == null ? null : pv.rootView;
        }

        return null;
    }

    @Override
    public void requestLauncher() {
        dispatchXREvent(XrEvent.CLOSE);
    }

    /**
     * Stops the foreground service only when the preference is enabled; onDestroy stops it again
     * unconditionally.
     */
    @Override
    public void finishActivity() {
        if (AppUtils.isForegroundEnabled(getApplicationContext())) {
            Intent startIntent = new Intent(GestureActivity.this, ForgroundService.class);
            stopService(startIntent);
        }
        GestureActivity.this.finish();
    }

    /**
     * suppressDisplayRemoval is raised so the next display-removed callback is ignored once rather
     * than finishing the activity.
     */
    @Override
    public void dismissPresentation() {
        presentation.dismiss();
        presentation = null;
        suppressDisplayRemoval = true;
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    /**
     * Clears the field, then focuses it before asking for the keyboard, since showSoftInput acts
     * on the focused view.
     */
    @Override
    public void showSearchInput() {
        inputEditText.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputEditText.requestFocus();
        imm.showSoftInput(inputEditText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * A tag on the decor view remembers the current state, so repeated calls with the same value
     * return early, and a missing tag counts as colour. Saturation 0 gives greyscale and 1
     * restores colour, applied to the whole window through a hardware layer paint.
     */
    @Override
    public void setGreyscale(boolean greyscale) {
        Object tag = null;
        if (presentation != null) {
            Window window = presentation.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    tag = decorView.getTag(R.id.tag_view_grey);
                }
            }
        }
        Boolean isGreyscale = (Boolean) tag;
        if (greyscale == (isGreyscale != null && isGreyscale)) {
            return;
        }
        if (presentation != null) {
            Window window = presentation.getWindow();
            if (window != null) {
                View pane = window.getDecorView();
                if (pane != null) {
                    Paint paint = new Paint();
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(greyscale ? 0 : 1);
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    pane.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                    pane.setTag(R.id.tag_view_grey, greyscale);
                }
            }
        }
    }

    /**
     * Cancels the login coroutine launched in onCreate, if its Job still exists.
     */
    @Override
    public void cancelPendingWork() {
        Job job = CloudDiskSession.job;
        if (job != null) {
            job.cancel(null);
        }
    }

    public boolean stopped = true;

    public DeviceState.HostListener hostCallback = new DeviceState.HostListener() {};

    /**
     * Exit needs two presses within 3000 ms. A press at 10,000 ms stores the time and shows a
     * hint; a second press at 12,500 ms (gap 2,500) cancels the login job, dismisses the home
     * presentation and finishes. A press at 14,000 ms instead (gap 4,000) only restarts the
     * window.
     */
    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime < 3000) {
            Job job = CloudDiskSession.job;
            if (job != null) {
                job.cancel(null);
            }
            if (presentation != null) {
                presentation.dismiss();
                presentation = null;
            }
            // Raised before finishing so that a display removal following the dismissal is ignored
            // rather than relaunching MainActivity.
            suppressDisplayRemoval = true;
            super.onBackPressed();
            finish();
        } else {
            lastBackPressTime = now;
            Toast.makeText(this, R.string.gesture_back_again,
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView, and the immersive flags keep the layout full
        // screen with navigation hidden.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Created on the main thread, so every task posted to uiHandler runs there.
        uiHandler = new Handler();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
        new ViewModelProvider(this).get(GestureViewModel.class);
        setContentView(R.layout.activity_gesture);
        gestureContainer = findViewById(R.id.gesture_container);
        GestureHolder.detector = new GestureDetector(this, new GestureListener(this));
        gestureContainer.setOnTouchListener(new TouchListener(this));
        ImageView light = (ImageView) findViewById(R.id.light_image);
        light.setOnClickListener(new GestureClickListener(this, 0));
        RelativeLayout homeContainer = findViewById(R.id.home_btn);
        homeContainer.setOnClickListener(new GestureClickListener(this, 1));
        findViewById(R.id.iv_screen_reset).setOnClickListener(ScreenResetClickListener.INSTANCE);
        inputEditText = (BridgeEditText) findViewById(R.id.bridge_edit_text);

        displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        displayManager.registerDisplayListener(displayListener, uiHandler);
        xrController = AirApi.ins();
        // Listeners are registered before AcquireDeviceInfo so that its response reaches
        // stateListener, which then opens the IMU and switches to 3D mode.
        xrController.api.RegisterIMUEventListener(this.imuListener);
        xrController.api.RegisterStateEventListener(this.stateListener);
        xrController.api.AcquireDeviceInfo();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // Phone gyroscope at the fastest rate; sensorListener batches its samples into at most one
        // event every 16 ms.
        sensorManager.registerListener(sensorListener, gyroSensor, SensorManager.SENSOR_DELAY_FASTEST);
        if (timer == null) {
            timer = new Timer();
        }
        // ScreenTimerTask runs immediately and then every 1000 ms until onDestroy cancels the
        // timer.
        timerTask = new ScreenTimerTask(this);
        timer.schedule(timerTask, 0, 1000);

        // 动态权限
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);

        // 判断是否已经有副屏
        Display[] externalDisplays = displayManager.getDisplays();
        // The display listener only reports displays added later, so an already connected display
        // is checked here: with two or more displays, the last one in the array is used if it is
        // at least 3500 pixels wide.
        if (externalDisplays.length >= 2) {
            Display display = externalDisplays[externalDisplays.length - 1];
            DisplayMetrics m = new DisplayMetrics();
            display.getMetrics(m);
            if (m.widthPixels >= 3500) {
                Logger.debug(TAG, "Display Name " + display.getName());
                externalDisplay = display;
                externalDisplayId = display.getDisplayId();
                showPresentationOn(display);
            }
        }

        // 游戏关闭和打开的 receiver
        IntentFilter tempCompleteTasks = new IntentFilter();
        tempCompleteTasks.addAction("com.ralsadex.xr.game.state.open");
        tempCompleteTasks.addAction("com.ralsadex.xr.game.state.close");
        tempCompleteTasks.addAction(Intent.ACTION_SCREEN_OFF);
        tempCompleteTasks.addAction("com.ralsadex.xr.browser.report");
        // RECEIVER_EXPORTED lets other apps deliver the game and browser broadcasts.
        registerReceiver(gameStateReceiver, tempCompleteTasks, Context.RECEIVER_EXPORTED);
        // The login coroutine runs in GlobalScope, so it outlives the activity unless its Job,
        // stored in CloudDiskSession.job, is cancelled; the back-exit path, cancelPendingWork and
        // onDestroy do so.
        CloudDiskSession.job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginSessionTask(null));

        DeviceState.hostListener = hostCallback;
        AppUtils.applyCastMode(this, false);

        AppUtils.applyInputMode(this, false);

        setForegroundService(true);

    }

    /**
     * Teardown mirrors onCreate: the headset is switched back to 2D and its IMU closed before the
     * SDK listeners are removed, then the presentations, timer, display and sensor listeners and
     * the receiver are released.
     */
    @Override
    public void onDestroy() {
        Logger.debug(TAG, "onDestroy");
        setForegroundService(false);
        Job job = CloudDiskSession.job;
        if (job != null) {
            job.cancel(null);
        }
        this.xrController.api.SwitchTo2DMode();
        this.xrController.api.CloseIMU();
        this.xrController.api.UnRegisterIMUEventListener(this.imuListener);
        this.xrController.api.UnRegisterStateEventListener(this.stateListener);
        dismissControlPresentation();
        dismissAppPresentation();
        try {
            // The timer is cancelled only when both it and its task exist; any exception is
            // ignored so the remaining cleanup still runs.
            if (this.timer != null && this.timerTask != null) {
                this.timer.cancel();
                this.timer = null;
                this.timerTask = null;
            }
        } catch (Exception e) {
        }

        displayManager.unregisterDisplayListener(displayListener);
        sensorManager.unregisterListener(this.sensorListener);
        unregisterReceiver(gameStateReceiver);
        super.onDestroy();
    }

    /**
     * The stopped flag backs isActivityStopped. SHOW goes straight to the home content's
     * dispatcher, bypassing the presentationHidden check in dispatchXREvent, and only when no
     * control presentation is on top.
     */
    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
        if (presentation != null && controlPresentation == null) {
            presentation.contentLayout.eventDispatcher.dispatch(XrEvent.SHOW);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ArService is started on every resume; repeated starts reach the same running service
        // instance.
        Intent intent = new Intent(this, ArService.class);
        startService(intent);
        DeviceState.currentActivity = this;
    }

    @Override
    public void onPause(){
        super.onPause();
        // The activity reference is released only when DeviceState reports itself active.
        if (DeviceState.active) {
            DeviceState.release();
            DeviceState.currentActivity = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // HIDE is sent even when a control presentation is on top, and the controller float window
        // is hidden as well.
        stopped = true;
        if (presentation != null) {
            presentation.contentLayout.eventDispatcher.dispatch(XrEvent.HIDE);
        }
        ControllerCenterFloatWindow.hide();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100 && grantResults.length == 1) {
            int result1 = grantResults[0];
        }
    }

    @Override
    public boolean isActivityStopped() {
        return this.stopped;
    }

    /**
     * Any current home presentation is dismissed first so that only one exists;
     * RequestTasks.HIDE_TASK is posted to the main looper to run five seconds after it shows.
     */
    public final void showPresentationOn(Display display) {
        dismissAppPresentation();
        presentation = new GesturePresentation(this, display);
        presentation.show();
        new Handler(Looper.getMainLooper()).postDelayed(RequestTasks.HIDE_TASK, 5000);
    }

    @Override
    public void onTransitionDone() {
    }

    @Override
    public void openLogin() {
        // Returns while a LoginActivity is counted as active, so repeated requests do not stack
        // another login screen.
        if (LoginActivity.activeCount > 0) {
            return;
        }
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("type",0);
        startActivity(intent);
    }

    /**
     * Clears and hides the home presentation, replaces any control presentation, and opens the app
     * on the external display at the given start position. Without a known external display
     * nothing opens, but the head tracker is still recentred.
     */
    @Override
    public void showAppPresentation(String pkg, String app, float x, float y) {
        dispatchXREvent(XrEvent.CLEAR);
        dispatchXREvent(XrEvent.HIDE);
        dismissControlPresentation();
        if (externalDisplay != null) {
            AppPresentation pres = new AppPresentation(this, externalDisplay, pkg, app);
            controlPresentation = pres;
            pres.setStartPosition(x, y);
            pres.show();
        }
        FxrApi.Get().RecenterHeadTracker();
    }

    /**
     * Same replacement sequence as showAppPresentation, for a browser page, with the fullscreen,
     * landscape and settings flags set before show() is called.
     */
    @Override
    public void showPresentationWithSettings(String title, String url, BrowserSettings settings, boolean applyFullscreen, boolean applyLandscape, float x, float y) {
        dispatchXREvent(XrEvent.CLEAR);
        dispatchXREvent(XrEvent.HIDE);
        dismissControlPresentation();
        if (externalDisplay != null) {
            BrowserPresentation presentation = new BrowserPresentation(this, externalDisplay, title, url, settings);

            presentation.applyFullscreen = applyFullscreen;
            presentation.applySettings = true;
            presentation.applyLandscape = applyLandscape;

            controlPresentation = presentation;
            presentation.setStartPosition(x, y);
            presentation.show();
        }
    }

    /**
     * Like showPresentationWithSettings without settings; a null URL opens nothing, although the
     * home presentation has already been cleared and hidden.
     */
    @Override
    public void showBrowserPresentation(String title, String url, float scrollX, float scrollY) {
        this.dispatchXREvent(XrEvent.CLEAR);
        this.dispatchXREvent(XrEvent.HIDE);
        this.dismissControlPresentation();
        if (this.externalDisplay != null && url != null) {
            BrowserPresentation pres = new BrowserPresentation(this, this.externalDisplay, title, url, null);
            this.controlPresentation = pres;
            pres.setStartPosition(scrollX, scrollY);
            pres.show();
        }
    }

    /**
     * Called when the control presentation closes. The reference is dropped so events fall back to
     * the home presentation, which receives an event with code 110 carrying the closing scroll
     * position, followed by SHOW.
     */
    @Override
    public void onPresentationClosed(float scrollX, float scrollY) {
        this.controlPresentation = null;
        if (this.presentation != null) {
            XrEvent e = new XrEvent(110);
            e.scrollX = scrollX;
            e.scrollY = scrollY;
            this.presentation.dispatchEvent(e);
            this.presentation.dispatchEvent(XrEvent.SHOW);
        }
    }

    public final void dismissControlPresentation() {
        if (this.controlPresentation != null) {
            this.controlPresentation.dismiss();
            this.controlPresentation = null;
        }
    }

    public final void dismissAppPresentation() {
        if (this.presentation != null) {
            this.presentation.dismiss();
            this.presentation = null;
        }
    }

    /**
     * Packs a control event and posts it to the activity's uiHandler wrapped in GuardedRunnable,
     * so SDK callbacks reach the UI on the main thread. Codes passed in this file: 1 for volume, 2
     * for brightness, 3 for a double click, and 4 or 5 for whisper mode on or off.
     */
    public static void dispatchControlEvent(GestureActivity activity, int eventType, float eventValue) {
        ControlEventTask runnable = new ControlEventTask(activity, eventType, eventValue);
        activity.uiHandler.post(new GuardedRunnable(activity, runnable));
    }

    public StateEventAdapter stateListener = new StateEventAdapter() {

        // A single right-button click recentres through three channels: an EventBus TO_CENTER
        // post, a change notification on the controller_center content URI with event=screenReset,
        // and a sound.
        @Override
        public void onRightButtonClicked() {
            EventBus.getDefault().post(ControllerEvent.TO_CENTER);
            Context context = GestureActivity.this;
            context.getContentResolver()
                    .notifyChange(Uri.parse("content://com.ralsadex.xr.aries.InteractProvider/controller_center?event=screenReset"), null);
            androidx.lifecycle.SoundPools.get().play(21);
        }

        @Override
        public void onRightButtonDoubleClicked() {
            GestureActivity.dispatchControlEvent(GestureActivity.this, 3, 0);
        }

        @Override
        public void onRightButtonLongClicked() {
            EventBus post = EventBus.getDefault();
            post.post(ControllerEvent.RIGHT_BUTTON_LONG_CLICK);
        }

        @Override
        public void onVolumeChanged() {
            xrController.getVolumeIndex();
            xrController.getVolumeMax();

            // Normalises the index against max-1, so index 7 with a maximum of 16 gives 7/15 ≈
            // 0.467, and index max-1 maps to 1.0.
            float volume = 1.0f * xrController.getVolumeIndex() / (xrController.getVolumeMax() - 1);
            GestureActivity.dispatchControlEvent(GestureActivity.this, 1, volume);
            ControllerCenterFloatWindow.updateVolume();
        }

        @Override
        public void onLuminanceChanged() {
            xrController.getBrightnessIndex();
            xrController.getBrightnessMax();

            // Same scaling as volume: index 3 with a maximum of 8 gives 3/7 ≈ 0.429.
            float brightness = 1.0f * xrController.getBrightnessIndex() / (xrController.getBrightnessMax() - 1);
            GestureActivity.dispatchControlEvent(GestureActivity.this, 2, brightness);
            ControllerCenterFloatWindow.updateBrightness();
        }

        @Override
        public void onDeviceInfoResponseArrived(FXRDeviceInfo result) {
            // The IMU is opened on every device-info response, and the headset is switched to 3D
            // only when the reported display mode is false.
            boolean is3dMode = result.GetDisplayMode();

            xrController.api.OpenIMU();
            if (!is3dMode) {
                xrController.api.SwitchTo3DMode();
            }
        }

        @Override
        public void onAudioModeChanged() {
            if (xrController.isWhisperMode()) {
                GestureActivity.dispatchControlEvent(GestureActivity.this, 4, 0);
            } else {
                GestureActivity.dispatchControlEvent(GestureActivity.this, 5, 0);
            }
        }
    };

    /**
     * Runs at SDK rate and sums translation[1]. At most one ImuDeltaTask per 16 ms is posted to
     * uiHandler with the summed value, after which the sum restarts at 0; samples of 0.1, 0.2 and
     * 0.3 within one window post a single task with 0.6.
     */
    public IMUEventListener imuListener = new IMUEventListener() {
        @Override
        public void onSensorChanged(float[] rotation, float[] translation, float[] velocity, long timestamp) {
            pendingImuDelta += translation[1];
            // The first sample only starts the clock, so it is added to the sum but not flushed
            // until 16 ms have passed.
            if (lastImuUpdateTime < 0) {
                lastImuUpdateTime = System.currentTimeMillis();
            }

            long elapsed = System.currentTimeMillis() - lastImuUpdateTime;
            if (elapsed >= 16) {
                float delta = pendingImuDelta;
                pendingImuDelta = 0;
                lastImuUpdateTime = System.currentTimeMillis();

                uiHandler.post(new ImuDeltaTask(this, delta));
            }
        }
    };

    /**
     * -1 marks that no IMU sample has arrived yet.
     */
    public long lastImuUpdateTime = -1;
    public float pendingImuDelta = 0;

    /**
     * Hides the home presentation and raises presentationHidden; the game-close broadcast cancels
     * this task if it is still pending and clears the flag.
     */
    public Runnable hidePresentationTask = new Runnable() {
        @Override
        public void run() {
            if (presentation != null) {
                presentation.hide();
                presentationHidden = true;
            }
        }
    };

    public final DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayChanged(int displayId) {
        }

        // A newly added display becomes the external target only when it is at least 3500 pixels
        // wide, and it then replaces any home presentation. A display that is already gone makes
        // getDisplay return null and is ignored.
        @Override
        public void onDisplayAdded(int displayId) {
            Display newDisplay = displayManager.getDisplay(displayId);
            if (newDisplay == null) return;
            DisplayMetrics m = new DisplayMetrics();
            newDisplay.getMetrics(m);
            Logger.debug(TAG, "onDisplayAdded " + m.widthPixels + " " + m.heightPixels);
            if (m.widthPixels >= 3500) {
                Logger.debug(TAG, "Display Name " + newDisplay.getName());
                externalDisplay = newDisplay;
                externalDisplayId = newDisplay.getDisplayId();
                showPresentationOn(newDisplay);
            }
        }

        // A pending suppression is consumed by exactly one removal. Otherwise, unless
        // AppFlags.ignoreDisplayRemoval is set, removing the tracked external display while
        // leaving only one display closes both presentations, resets the login count, finishes,
        // and opens MainActivity.
        @Override
        public void onDisplayRemoved(int displayId) {
            Logger.debug(TAG, "onDisplayRemoved " + displayId + " " + externalDisplayId);
            if (suppressDisplayRemoval) {
                suppressDisplayRemoval = false;
                return;
            }
            if (!AppFlags.ignoreDisplayRemoval && displayManager.getDisplays().length == 1 && displayId == externalDisplayId) {
                dismissControlPresentation();
                dismissAppPresentation();
                externalDisplay = null;
                LoginActivity.activeCount = 0;
                GestureActivity.this.finish();
                Intent intent = new Intent(GestureActivity.this, com.ralsadex.xr.aries.ui.activity.MainActivity.class);
                startActivity(intent);
            }
        }
    };

    /**
     * Gyroscope batching state: -1 means no sample yet, and the two sums collect rotation rates
     * between flushes.
     */
    public long lastSensorTime = -1;
    public float accumulatedPitch = 0;
    public float accumulatedYaw = 0;

    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                // Axes are remapped and negated: values[2] drives pitch and values[0] drives yaw.
                float rotPitch = -event.values[2];
                float rotYaw = -event.values[0];

                accumulatedPitch += rotPitch;
                accumulatedYaw += rotYaw;
                if (lastSensorTime < 0) {
                    lastSensorTime = System.currentTimeMillis();
                }
                long now = System.currentTimeMillis();
                // Flushes at most every 16 ms: the summed rates go out in one event and the sums
                // restart at zero, so ten samples of 0.01 rad/s within one window send 0.1.
                if (now - lastSensorTime >= 16) {
                    lastSensorTime = now;
                    float pitch = accumulatedPitch;
                    float yaw = accumulatedYaw;

                    // events are taken from a fixed ring of 30 reusable instances
                    XrEvent xrEvent = XrEvent.history.get(XrEvent.historyIndex);
                    // Index 29 advances to 30 and wraps to 0, keeping it inside the 30-entry
                    // history.
                    XrEvent.historyIndex++;
                    if (XrEvent.historyIndex >= 30) XrEvent.historyIndex = 0;
                    xrEvent.pitch = pitch;
                    xrEvent.yaw = yaw;
                    accumulatedPitch = 0;
                    accumulatedYaw = 0;

                    dispatchXREvent(xrEvent);
                }
            }
        }
    };
}
