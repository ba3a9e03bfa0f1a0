/*
 * Main activity that hosts a Flutter UI together with a Unity player and receives Unity's
 * lifecycle callbacks. onCreate initializes native code, permissions, logging and the device,
 * firmware and event managers before the Flutter super call, and then sets up Unity, a display
 * listener and non-fullscreen window flags. Lifecycle, memory and configuration callbacks are
 * forwarded to UnityManager, and onStart starts the AR service through AirApi each time.
 * onNewIntent handles the device and firmware-exception extras sent by FirmwareCheckActivity, and
 * onDestroy unregisters the listener, releases the managers and stops MonitorService.
 */
package com.taltenex.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.priveto.xr.server.service.MonitorService;
import com.taltenex.adapter.device.GlassDeviceManager;
import com.taltenex.adapter.dfu.FirmwareManager;
import com.taltenex.adapter.unity.UnityManager;
import com.taltenex.jnative.NativeEventManager;
import com.taltenex.jnative.c.CNative;
import com.taltenex.permission.PermissionManager;
import com.taltenex.util.XRLog;
import com.ralsadex.xr.api.AirApi;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class MainActivity extends FlutterActivity implements IUnityPlayerLifecycleEvents {

    private DisplayManager mDisplayManager;

    private TalteNexDisplayListener mDisplayListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("MainActivity", "onCreate ");
        // These run before super.onCreate, so they are done before FlutterActivity builds its
        // engine and calls configureFlutterEngine, which uses NativeEventManager.
        CNative.initNative();
        PermissionManager.init();
        XRLog.init(this);
        NativeEventManager.ins().init();
        GlassDeviceManager.ins().init();
        FirmwareManager.ins().init(this);
        // requestWindowFeature must come before any content is set, so it has to precede
        // super.onCreate, which attaches the Flutter view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        UnityManager.get().init(this);
        // The "unity" extra is read, passed through the overridable hook and written back; the
        // default leaves it unchanged, including null.
        String commandLine = getIntent().getStringExtra("unity");
        commandLine = updateUnityCommandLineArguments(commandLine);
        getIntent().putExtra("unity", commandLine);

        initEvents();

        // Clears the fullscreen, low-profile and hide-navigation bits and adds LAYOUT_STABLE,
        // while keeping the other bits already set.
        int flag = getWindow().getDecorView().getSystemUiVisibility();
        flag &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
        flag &= ~View.SYSTEM_UI_FLAG_LOW_PROFILE;
        flag &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        flag |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(flag);
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 取消全屏显示
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        // FlutterActivity calls this during its onCreate, so a method channel is created for each
        // new engine.
        NativeEventManager.ins().createMethodChannel(flutterEngine);
    }

    private void initEvents() {
        mDisplayManager = (DisplayManager) getSystemService(DISPLAY_SERVICE);
        mDisplayListener = new TalteNexDisplayListener(mDisplayManager, this);
        // A Handler on the current looper, the main one since this runs from onCreate, delivers
        // display callbacks on the UI thread; the listener is unregistered in onDestroy.
        mDisplayManager.registerDisplayListener(mDisplayListener, new Handler(Looper.myLooper()));
    }

    private void createFakeParent() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FrameLayout areaLayout = new FrameLayout(MainActivity.this);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        params.gravity = Gravity.TOP; // 指定控件在父容器中的位置
                        areaLayout.setLayoutParams(params); // 设置LayoutParams

                        ViewGroup parentView = (ViewGroup) findViewById(android.R.id.content);
                        parentView.addView(areaLayout);

                        areaLayout.addView(UnityManager.getPlayer());
                        UnityManager.get().pullToForground();
                        areaLayout.bringToFront();
                        areaLayout.invalidate();
                        System.out.println("出发");
                    }
                });
            }
        }).start();

    }

    private void startArService() {
        // Uses UnityPlayer.currentActivity rather than this, and defers the service start by 200
        // ms on the decor view's queue so it runs after AirApi init.
        AirApi.ins().init(UnityPlayer.currentActivity);
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                AirApi.tryStartService(UnityPlayer.currentActivity);
            }
        }, 200);
    }

    /**
     * Identity hook: an override changes the "unity" extra before onCreate stores it back on the
     * intent.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    @Override
    public void onUnityPlayerQuitted() {

    }

    @Override
    public void onUnityPlayerUnloaded() {
        // When Unity unloads, the task moves to the back instead of the activity finishing.
        moveTaskToBack(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this intent instead of the one that
        // created the activity.
        this.setIntent(intent);

        UsbManager mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        // Both extras come from FirmwareCheckActivity.startMainActivity; without them both steps
        // are skipped, since isFirmwareException defaults to false.
        UsbDevice device = intent.getParcelableExtra("device");
        if (device != null) {
            Log.d("MainActivity", "resetUSB : device is " + device.getVendorId());
            FirmwareManager.ins().resetUSB(device);
        }

        boolean isFirmwareException = intent.getBooleanExtra("isFirmwareException", false);
        Log.d("MainActivity", "onNewIntent : isFirmwareException is " + isFirmwareException);
        if (isFirmwareException) {
            FirmwareManager.ins().noticeFirmwareException();
        }

        UnityManager.get().onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        Log.d("MainActivity", "onDestroy ");
        // mDisplayManager is set in onCreate through initEvents; stopService ends MonitorService
        // once no client is bound, and its onDestroy then closes the USB link.
        mDisplayManager.unregisterDisplayListener(mDisplayListener);
        FirmwareManager.ins().release();
        stopService(new Intent(this, MonitorService.class));
        GlassDeviceManager.ins().release();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        Log.d("MainActivity", "onStop ");
        // Unity is stopped after super.onStop and resumed after super.onResume, and onPause
        // doesn't forward anything to it.
        super.onStop();
        UnityManager.get().stop();
    }

    @Override
    protected void onStart() {
        Log.d("MainActivity", "onStart ");
        super.onStart();
        // Runs on every onStart, so the AR service start repeats each time the activity becomes
        // visible.
        startArService();
    }

    @Override
    protected void onPause() {
        Log.d("MainActivity", "onPause ");
        super.onPause();
    }

    @Override
    protected void onResume() {
        Log.d("MainActivity", "onResume ");
        super.onResume();
        UnityManager.get().resume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory(); 
        UnityManager.get().lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL is forwarded to Unity; other levels reach only the
        // superclass.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            UnityManager.get().lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        UnityManager.get().configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * These key, touch and generic-motion overrides only return the superclass result.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean res = super.dispatchKeyEvent(event);
        return res;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean res = super.onKeyUp(keyCode, event);
        return res;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = super.onKeyDown(keyCode, event);
        return res;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean res = super.onTouchEvent(event);
        return res;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        boolean res = super.onGenericMotionEvent(event);
        return res;
    }
}
