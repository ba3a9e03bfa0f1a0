/*
 * Drives recovery and upgrade of glasses firmware over USB, connecting Flutter-side events to the
 * Dfu and Usb helpers. A singleton registers one native callback for four inbound event types and
 * dispatches them to a state query, a fix, a check or an upgrade. Results go back to Flutter
 * through NativeEventManager.sendToFlutter. Checks run one at a time on a single-thread executor,
 * and their results are handled on the main looper. A found ROM writes its version, URL and size
 * into XRHelper's static fields, and an upgrade then starts an UpgradeThread that waits for the
 * DFU USB link before flashing, while the upgrade listener relays progress and errors. The isInFix
 * flag links the steps of the fix path (read the device type, check, then upgrade automatically),
 * and init must run first because it stores the context and creates dfu and usb.
 */
package com.taltenex.adapter.dfu;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.taltenex.extensions.bytes.ByteUtil;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.NativeEventManager;
import com.taltenex.jnative.callbacks.NativeEventCallBack;
import com.taltenex.util.XRLog;
import com.ralsadex.xr.Config;
import com.ralsadex.xr.XRHelper;
import com.ralsadex.xr.api.AirApi;
import com.ralsadex.xr.firmware.Dfu;
import com.ralsadex.xr.firmware.UpgradeListener;
import com.ralsadex.xr.firmware.Usb;
import com.ralsadex.xr.web.update.ResponseItem;
import com.ralsadex.xr.web.update.UpdateManager;
import com.ralsadex.xr.web.update.UpdateResponse;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton. release clears the instance, so a later ins() builds a fresh manager that needs init
 * again.
 */
public class FirmwareManager {
    /**
     * Volatile so the double-checked locking in ins() never hands another thread a partly
     * constructed manager.
     */
    private static volatile FirmwareManager instance;

    // 日志标签和缓存策略配置
    private static final String TAG = "FirmwareManager";
    private static final long CACHE_TIMEOUT = 15 * 60 * 1000;
    /**
     * One thread, so queued checks run in submission order. After release calls shutdownNow,
     * execute rejects new tasks with RejectedExecutionException.
     */
    private final ExecutorService workerThread = Executors.newSingleThreadExecutor();
    /**
     * handleResponse and every callback to Flutter are posted here so they run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Dfu dfu;
    private Usb usb;
    private Context appContext;
    private CheckUpgradeCallback checkUpgradeCallback;
    /**
     * Set by fixFirmware. It is cleared when checkGlassType gives up or when upgradeFirmware
     * consumes it. While it is set, a check first reads the device type, and a found ROM starts
     * the upgrade without a further request from Flutter.
     */
    private boolean isInFix;
    /**
     * Current flashing thread. upgradeFirmware replaces it each time, after stopping the previous
     * one.
     */
    private volatile UpgradeThread mUpgradeThread;
    private ResponseItem cachedItem;
    private long lastCheckTime;
    private Handler mHandler;
    /**
     * Lets only one background check run at a time. The worker's finally block resets it, so a
     * failing check still frees it.
     */
    private final AtomicBoolean isChecking = new AtomicBoolean(false);
    /**
     * The vendor and product pair that isFirmwareException searches for. init passes the same
     * values to Dfu and to requestPermission.
     */
    private final int DFU_VID = 0x0483, DFU_PID = 0xdf11;

    private FirmwareManager() {
        // The default callback turns each check outcome into a Flutter event.
        // notifyUpgradeAvailable, notifyUpgradeUnavailable and notifyCheckUpgradeFailure all
        // invoke it through mainHandler.
        checkUpgradeCallback = new CheckUpgradeCallback() {
            @Override
            public void onUpgradeAvailable(UpgradeInfo info) {
                Log.i(TAG, "Upgrade available");
                Gson gson = new Gson();
                String result = gson.toJson(info);
                NativeEventManager.ins().sendToFlutter(NativeDataEventType.NUpgradeAvailable, result);
            }

            @Override
            public void onUpgradeUnavailable() {
                Log.i(TAG, "Upgrade unavailable");
                NativeEventManager.ins().sendToFlutter(NativeDataEventType.NUpgradeUnavailable);
            }

            @Override
            public void onCheckUpgradeFailure(String error) {
                Log.e(TAG, "Upgrade check error");
                NativeEventManager.ins().sendToFlutter(NativeDataEventType.NCheckUpgradeFailure, error);
            }
        };
    }

    public static FirmwareManager ins() {
        if (instance == null) {
            synchronized (FirmwareManager.class) {
                if (instance == null) {
                    instance = new FirmwareManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only FGetFirmwareState yields a value: the encoded negation of isFirmwareException, so true
     * means no accessible DFU device was found. The other three events start work and return -1,
     * as does any other type.
     */
    private long flutterLLEventCallback(long arg, int from, NativeDataEventType eventType) {
        switch (eventType) {
            case FGetFirmwareState:
                return ByteUtil.writeBool(!isFirmwareException());
            case FFixFirmware:
                fixFirmware();
                break;
            case FCheckUpgrade:
                checkUpgrade();
                break;
            case FUpgradeFirmware:
                upgradeFirmware();
                break;
        }
        return -1;
    }

    /**
     * Always logs and returns null.
     */
    private ByteBuffer flutterDDEventCallback(ByteBuffer arg, int from, NativeDataEventType eventType) {
        ByteBuffer result = null;
        Log.i(TAG, "flutterDDEvent Callback, from: " + from + " , eventType: " + eventType + " ,result:  " + arg);
        return result;
    }

    private final NativeEventCallBack mNativeEventCallBack = new NativeEventCallBack() {
        /**
         * 有返回数据
         */
        @Override
        public long callbackLL(long arg, int from, NativeDataEventType eventType) {
            return flutterLLEventCallback(arg, from, eventType);
        }

        /**
         * 有返回数据
         */
        @Override
        public ByteBuffer callbackDD(ByteBuffer arg, int from, NativeDataEventType eventType) {
            return flutterDDEventCallback(arg, from, eventType);
        }
    };

    /**
     * One shared callback object serves all four events, so unregistering must pass the same
     * mNativeEventCallBack instance.
     */
    private void _registerEventsFromFlutter() {
        NativeEventManager.ins().regist(NativeDataEventType.FGetFirmwareState, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FFixFirmware, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FCheckUpgrade, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FUpgradeFirmware, mNativeEventCallBack);
    }

    private void _unregisterEventsFromFlutter() {
        NativeEventManager.ins().unregist(NativeDataEventType.FGetFirmwareState, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FFixFirmware, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FCheckUpgrade, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FUpgradeFirmware, mNativeEventCallBack);
    }

    /**
     * Registers the Flutter events and sets the backend flags from XRLog. It then creates Dfu and
     * Usb, routes USB broadcasts into the Usb receiver, and finally requests permission for the
     * DFU pair.
     */
    public void init(Context appContext) {
        _registerEventsFromFlutter();

        this.appContext = appContext;

        // Production mode when debugMode is 0. The oversea flag is on for any positive overseas
        // value.
        Config.PRODUCTION = XRLog.debugMode() == 0;
        UpdateManager.oversea = XRLog.overseas() > 0 ? true : false;
        Log.d(TAG, "init, production: " + Config.PRODUCTION +" ,oversea: "+UpdateManager.oversea);

        dfu = new Dfu(0x0483, 0xdf11);
        dfu.setListener(error -> Log.e(TAG, error));
        dfu.setUpgradeListener(mUpgradeListener);

        usb = new Usb(appContext);
        usb.setUsbManager((UsbManager) appContext.getSystemService(Context.USB_SERVICE));
        usb.setOnUsbChangeListener(new Usb.OnUsbChangeListener() {
            @Override
            public void onUsbAttached() {
            }

            @Override
            public void onUsbConnected() {
                // checkGlassType and UpgradeThread both poll dfu.isUsbConnected() before they talk
                // to the device.
                dfu.setUsb(usb);
            }

            @Override
            public void onUsbPermissionDenied() {
            }

            @Override
            public void onUsbPermissionGranted() {
            }

            @Override
            public void onUsbDetached() {
            }
        });
        // One receiver object gets the permission action plus the attach and detach broadcasts.
        // Only the permission filter goes through ContextCompat with an explicit exported flag.
        ContextCompat.registerReceiver(appContext, usb.getmUsbReceiver(), new IntentFilter("com.android.example.USB_PERMISSION"), ContextCompat.RECEIVER_EXPORTED);
        appContext.registerReceiver(usb.getmUsbReceiver(), new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        appContext.registerReceiver(usb.getmUsbReceiver(), new IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED));

        usb.requestPermission(appContext, 0x0483, 0xdf11);
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * swallowed here. Clearing instance makes the next ins() create a new manager.
     */
    public void release() {
        Log.d(TAG, "release ");
        try {
            if (appContext != null) {
                appContext.unregisterReceiver(usb.getmUsbReceiver());
            }
        } catch (IllegalArgumentException e) {
        }

        _unregisterEventsFromFlutter();

        workerThread.shutdownNow();
        mainHandler.removeCallbacksAndMessages(null);
        instance = null;
    }

    /**
     * A null device is ignored. Otherwise the current device is released before the new one is
     * handed to usb.
     */
    public void resetUSB(UsbDevice device) {
        Log.i(TAG, "fix firmware");
        if (device != null) {
            usb.release();
            usb.setDevice(device);
        }
    }

    /**
     * Returns true only when a device with the DFU pair is attached and the app already holds
     * permission for it. A match without permission, or no match at all, returns false. The first
     * match decides, and later devices are not examined.
     */
    public boolean isFirmwareException() {
        Log.i(TAG, "check firmware state");

        UsbManager usbManager = (UsbManager) appContext.getSystemService(Context.USB_SERVICE);
        if (usbManager != null) {
            for (UsbDevice device : usbManager.getDeviceList().values()) {
                int vendorId = device.getVendorId();
                int productId = device.getProductId();
                Log.e(TAG, "vid :" + vendorId + " pid:" + productId);
                if (vendorId == DFU_VID && productId == DFU_PID) {
                    boolean hasPermission = usbManager.hasPermission(device);
                    if (hasPermission) {
                        Log.e(TAG, "firmware is exception, and has usb permission");
                        return true;
                    } else {
                        Log.e(TAG, "firmware is exception, but no usb permission");
                        return false;
                    }
                }
            }
        }
        Log.e(TAG, "firmware is normal");
        return false;
    }

    /**
     * Refuses while a check runs, so isInFix is never set for a check that would not act on it.
     * The fix path checks with version 0 instead of XRHelper.oldVersionInt.
     */
    public void fixFirmware() {
        Log.i(TAG, "fix firmware");
        if (isChecking.get()) {
            Log.e(TAG, "Another firmware upgrade check is in progress");
            return;
        }
        isInFix = true;
        checkUpgrade(0);
    }

    public void checkUpgrade() {
        Log.i(TAG, "check upgrade");
        checkUpgrade(XRHelper.oldVersionInt);
    }

    public void noticeFirmwareException() {
        NativeEventManager.ins().sendToFlutter(NativeDataEventType.NFirmwareException);
    }


    /**
     * Sets dfu.needStop only while XRHelper.isUpgrading is true. Otherwise the call does nothing.
     */
    public void setDfuStop() {
        if (XRHelper.isUpgrading) {
            Log.i(TAG, "set Dfu Stop");
            dfu.needStop = true;
        }
    }

    /**
     * The earlier thread is told to stop before a new one starts. isInFix is read and cleared
     * first, so a later normal upgrade is not treated as a fix.
     */
    public void upgradeFirmware() {
        Log.i(TAG, "upgrade firmware");
        stopUpgradeThread();
        boolean fromFix = isInFix;
        isInFix = false;
        usb.clearDenied();
        // Enables setDfuStop. The upgrade listener clears it at progress 100 or on error.
        XRHelper.isUpgrading = true;
        // A version of 0 skips the bootloader reboot request. The fix path skips it as well.
        // Otherwise the glasses are marked disconnected right after the
        // reboot request.
        if (!fromFix && XRHelper.oldVersionInt != 0) {
            AirApi.ins().rebootAndBootloader();
            XRHelper.setGlassesConnected(false);
        }
        mUpgradeThread = new UpgradeThread();
        mUpgradeThread.start();
    }

    /**
     * Synchronized so concurrent callers do not both join and null the same thread. It waits at
     * most 500 ms, then drops the reference even if the thread is still flashing. An interrupt
     * during the wait is restored on the calling thread.
     */
    public synchronized void stopUpgradeThread() {
        Log.i(TAG, "stop Upgrade Thread");
        if (mUpgradeThread != null) {
            mUpgradeThread.stopRunning();
            try {
                mUpgradeThread.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            mUpgradeThread = null;
        }
    }

    /**
     * compareAndSet lets one caller through; any other caller logs and returns without telling
     * Flutter. In fix mode, if checkGlassType cleared isInFix (no USB link, denial or interrupt),
     * the task ends without a server check. Otherwise the response is posted to the main thread,
     * and any exception becomes a failure callback.
     */
    private void checkUpgrade(long version) {
        if (!isChecking.compareAndSet(false, true)) {
            Log.e(TAG, "Another firmware upgrade check is in progress");
            return;
        }

        workerThread.execute(() -> {
            try {
                if (isInFix) {
                    checkGlassType();
                    if (!isInFix) {
                        return;
                    }
                }
                UpdateResponse response = performBackgroundCheck(version);
                mainHandler.post(() -> handleResponse(response));
            } catch (Exception e) {
                notifyCheckUpgradeFailure(e.getMessage());
            } finally {
                isChecking.set(false);
            }
        });
    }

    /**
     * 版本检测
     */
    private UpdateResponse performBackgroundCheck(long version) throws Exception {
        Log.i(TAG, "perform Background Check, check version:" + version);
        return UpdateManager.checkUpdateFirmware(version);
    }

    /**
     * Runs on the main thread. A null response or null data, or any code other than 100000, is
     * reported as a failure. Items are keyed by packageName, so with duplicate names the last one
     * wins, and only the glasses ROM package counts. versionCode and appSize are narrowed to int
     * when stored.
     */
    private void handleResponse(UpdateResponse response) {
        if (response == null || response.data == null) {
            notifyCheckUpgradeFailure(" firmware upgrade check response or data is null");
            return;
        }

        if (response.code != 100000) {
            notifyCheckUpgradeFailure("firmware upgrade check response error, code is " + response.code);
            return;
        }

        ArrayList<ResponseItem> items = response.data;
        Map<CharSequence, ResponseItem> map = new HashMap<>();
        for (ResponseItem item : items) {
            map.put(item.packageName, item);
        }
        ResponseItem rom = map.get(Config.getPackageNameGlassesRom());
        if (rom != null) {
            XRHelper.newVersionInt = (int) rom.versionCode;
            XRHelper.newVersion = String.valueOf(rom.versionCode);
            XRHelper.newVersionURL = rom.ossUrl;
            XRHelper.newVersionSize = (int) rom.appSize;

            cachedItem = rom;
            lastCheckTime = System.currentTimeMillis();
            notifyUpgradeAvailable(rom);
            // The fix path chains straight into the upgrade. upgradeFirmware clears isInFix and
            // skips the bootloader reboot request because the flag was set.
            if (isInFix) {
                upgradeFirmware();
            }
        } else {
            notifyUpgradeUnavailable();
        }
    }

    // 私有辅助方法
    private void checkGlassType() {
        // Polls every 100 ms, giving up after 200 tries (about 20 seconds) or as soon as usb
        // reports a denial. Giving up clears isUpgrading and isInFix and reports a failure, so
        // checkUpgrade then skips the server check. Other exceptions during the wait are ignored,
        // and the read goes ahead.
        int attempts = 0;
        try {
            while (!dfu.isUsbConnected()) {
                Thread.sleep(100);
                if (++attempts >= 200 || usb.isDenied()) {
                    XRHelper.isUpgrading = false;
                    isInFix = false;
                    mainHandler.post(() -> {
                        checkUpgradeCallback.onCheckUpgradeFailure("dfu usb not connected");
                    });
                    return;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            isInFix = false;
            return;
        } catch (Exception e) {
        }

        // readDeviceFeature fills both bytes, and byte 1 selects the type; 0x40 is stored as 0x21,
        // the same as 0x21. For an unrecognized byte 1 the method returns and leaves
        // XRHelper.deviceType at any earlier value. A read failure is only logged, and isInFix
        // stays set.
        byte[] deviceType = {0x0, 0x0};
        try {
            dfu.readDeviceFeature(deviceType);
            if (deviceType[1] == 0x40) {
                XRHelper.deviceType = 0x21;
                Log.e(TAG, "Aries");
            } else if (deviceType[1] == 0x21) {
                XRHelper.deviceType = 0x21;
                Log.e(TAG, "Aries");
            } else if (deviceType[1] == 0x22) {
                XRHelper.deviceType = 0x22;
                Log.e(TAG, "Seeya");
            } else if (deviceType[1] == 0x23) {
                XRHelper.deviceType = 0x23;
                Log.e(TAG, "Sony");
            } else if (deviceType[1] == 0x24) {
                XRHelper.deviceType = 0x24;
                Log.e(TAG, "Device 1p8");
            } else if (deviceType[1] == 0x30) {
                XRHelper.deviceType = 0x30;
                Log.e(TAG, "Device Taurus");
            } else if (deviceType[1] == 0x31) {
                XRHelper.deviceType = 0x31;
                Log.e(TAG, "Device Taurus 1p5");
            } else if (deviceType[1] == 0x35) {
                XRHelper.deviceType = 0x35;
                Log.e(TAG, "Device Taurus 2.0");
            } else if (deviceType[1] == 0x36) {
                XRHelper.deviceType = 0x36;
                Log.e(TAG, "Device Taurus 3.0 Low");
            } else if (deviceType[1] == 0x37) {
                XRHelper.deviceType = 0x37;
                Log.e(TAG, "Device Taurus 3.0 PRO");
            } else if (deviceType[1] == 0x38) {
                XRHelper.deviceType = 0x38;
                Log.e(TAG, "Device Taurus 2.0 Overseas");
            } else if (deviceType[1] == 0x39) {
                XRHelper.deviceType = 0x39;
                Log.e(TAG, "Device Taurus 4.0");
            } else if (deviceType[1] == 0x3a) {
                XRHelper.deviceType = 0x3a;
                Log.e(TAG, "Device Taurus 4.0 PRO");
            } else {
                Log.e(TAG, "Unknown device: " + deviceType[1]);
                return;
            }
            // For example, bytes {0x05, 0x35} set deviceType to 0x35 and, since 0x35 lies in
            // 0x31..0x3a, pass 0x05 to setCuType. Types 0x30 and below never reach setCuType.
            if (deviceType[1] >= 0x31 && deviceType[1] <= 0x3a) {
                XRHelper.setCuType(deviceType[0]);
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to read deviceType", e);
        }

    }

    /**
     * Copies the version code, the name and the item's instrodution text into UpgradeInfo. The
     * callback is posted even from the main thread, so it runs on a later turn of the main loop.
     */
    private void notifyUpgradeAvailable(ResponseItem item) {
        UpgradeInfo info = new UpgradeInfo();
        info.versionCode = item.versionCode;
        info.versionName = item.versionName;
        info.description = item.instrodution;
        mainHandler.post(() -> checkUpgradeCallback.onUpgradeAvailable(info));
    }

    private void notifyCheckUpgradeFailure(String errorMessage) {
        mainHandler.post(() -> checkUpgradeCallback.onCheckUpgradeFailure(errorMessage));
    }

    private void notifyUpgradeUnavailable() {
        mainHandler.post(() -> checkUpgradeCallback.onUpgradeUnavailable());
    }

    /**
     * Waits in 100 ms steps for the DFU USB link, with no time limit, then flashes through dfu.
     * stopRunning clears the flag and interrupts the sleep. Any exception, the interrupt included,
     * ends the wait, and flashing then still runs unless the thread was stopped.
     */
    private class UpgradeThread extends Thread {
        private volatile boolean isRunning = true;

        @Override
        public void run() {
            try {
                while (isRunning && !dfu.isUsbConnected()) {
                    Thread.sleep(100);
                }
            } catch (Exception e) {
                Log.e(TAG, "upgrade firmware exception");
            }
            // A stopped thread flashes nothing: a replacing upgrade has its own thread.
            if (isRunning) {
                Log.i(TAG, "dfu upgrade Firmware");
                dfu.upgradeFirmware(appContext);
            }
        }

        void stopRunning() {
            isRunning = false;
            interrupt();
        }
    }

    private UpgradeListener mUpgradeListener = new UpgradeListener() {

        @Override
        public void onProgress(final int progress) {
            // 更新进度
            Log.i(TAG, "Upgrade firmware Progress " + progress);
            // Progress 100 counts as completion. The new version becomes the old one, and
            // NUpgradeFinish is sent instead of a progress event.
            mainHandler.post(() -> {
                if (progress == 100) {
                    XRHelper.isUpgrading = false;
                    XRHelper.oldVersionInt = XRHelper.newVersionInt;
                    XRHelper.oldVersion = XRHelper.newVersion;
                    NativeEventManager.ins().sendToFlutter(NativeDataEventType.NUpgradeFinish);
                } else {
                    NativeEventManager.ins().sendToFlutter(NativeDataEventType.NUpgradeProgress, progress);
                }
            });
        }

        @Override
        public void onFinish() {
            // Marks the glasses and the DFU link disconnected without a Flutter event. isUpgrading
            // is left for the progress-100 branch to clear.
            mainHandler.post(() -> {
                Log.i(TAG, "Upgrade firmware Finish");
                XRHelper.setGlassesConnected(false);
                XRHelper.dfuConnected = false;
            });
        }

        // Clears isUpgrading, marks the glasses and the DFU link disconnected, and tells Flutter
        // the upgrade failed.
        @Override
        public void onError() {
            // 升级失败
            mainHandler.post(() -> {
                Log.e(TAG, "Upgrade firmware Error");
                XRHelper.isUpgrading = false;
                XRHelper.setGlassesConnected(false);
                XRHelper.dfuConnected = false;
                NativeEventManager.ins().sendToFlutter(NativeDataEventType.NUpgradeError);
            });

        }
    };

    /**
     * Gets check outcomes on the main thread. The constructor's implementation forwards each one
     * to Flutter.
     */
    public interface CheckUpgradeCallback {
        void onUpgradeAvailable(UpgradeInfo info);
        void onUpgradeUnavailable();
        void onCheckUpgradeFailure(String error);
    }

    /**
     * Serialized by Gson in onUpgradeAvailable, so these field names become the JSON keys Flutter
     * receives.
     */
    public static class UpgradeInfo {
        public long versionCode;
        public String versionName;
        public String description;
    }
}
