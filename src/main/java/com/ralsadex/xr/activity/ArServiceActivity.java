/*
 * A short-lived activity that starts ArService and, unless a firmware upgrade is running, checks
 * whether a USB device with the DFU vendor and product IDs is attached. If one is, it opens
 * MainActivity as a fresh task with that device and removes its own task; otherwise it just
 * finishes. A RESTART extra ending in "restart" also triggers a delayed broadcast, and every exit
 * suppresses transition animations.
 */
package com.ralsadex.xr.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.ralsadex.xr.XRHelper;
import com.ralsadex.xr.service.ArService;

public class ArServiceActivity extends Activity {

    private static String TAG = "ArServiceActivity";
    /**
     * The vendor and product ID pair that checkDfuExists compares each attached USB device
     * against.
     */
    private final int DFU_VID = 0x0483;
    private final int DFU_PID = 0xDF11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Log.d(TAG, "onCreate");

        String restart = getIntent().getStringExtra("RESTART");
        // The null check comes first so a launch without the extra does not throw. The broadcast
        // is posted 300 ms later on this thread's handler and runs even if the activity has
        // finished by then.
        if (null != restart && restart.endsWith("restart")) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    Log.d(TAG, "activity onCreate post delayed action.");
                    Intent intent = new Intent();
                    intent.setAction("com.ralsadex.ar.arservice.ACTION");
                    intent.setData(Uri.parse("package:com.ralsadex.ar.arservice"));
                    sendBroadcast(intent);
                }
            }, 300);
        }

        // The service is started on every launch, including the upgrade path below.
        startService(new Intent(this, ArService.class));

        if (!XRHelper.isUpgrading) {
            checkDfuExists();
        } else {
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }

    /**
     * Launches MainActivity in this package by class name, flagging a firmware exception and
     * passing the DFU device. CLEAR_TASK with NEW_TASK starts it as the root of a fresh task.
     * Failures are only logged, so the caller still finishes.
     */
    private void startMainActivity(UsbDevice usb_device) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(getPackageName(), "com.taltenex.adapter.MainActivity"));
            intent.putExtra("isFirmwareException", true);
            intent.putExtra("device", usb_device);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            Log.d(TAG, "start MainActivity");
            startActivity(intent);
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            Log.e(TAG, "Failed to start MainActivity", e);
        }
    }


    private void checkDfuExists() {
        Log.d(TAG, "check Dfu ");
        Handler handler = new Handler();
        // The scan runs 10 ms later on the main thread. The first matching device wins; a missing
        // UsbManager or no match ends in finish().
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                if (usbManager != null) {
                    for (final UsbDevice usb_device : usbManager.getDeviceList().values()) {
                        int vendor = usb_device.getVendorId();
                        int product = usb_device.getProductId();
                        if (vendor == DFU_VID && product == DFU_PID) {
                            Log.d(TAG, "Dfu is exception");
                            startMainActivity(usb_device);
                            overridePendingTransition(0, 0);
                            finishAndRemoveTask();
                            return;
                        }
                    }
                }
                Log.d(TAG, "Dfu is normal");
                finish();
            }
        }, 10);
    }

    @Override
    public void finish() {
        super.finish();
        // Disable transition animations
        overridePendingTransition(0, 0);
    }
}
