/*
 * Short-lived activity that starts ArService and, when the RESTART extra asks for it, sends a
 * restart broadcast 300 ms later. Unless an upgrade is flagged, it scans USB devices 10 ms later
 * for the DFU vendor and product ids. On a match it opens MainActivity by explicit component,
 * passing that device and a firmware-exception flag. Each path then finishes the activity without
 * a transition animation.
 */
package com.taltenex.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsadex.xr.XRHelper;
import com.ralsadex.xr.service.ArService;

import java.util.Map;

public class FirmwareCheckActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        String restart = getIntent().getStringExtra("RESTART");
        // Any extra ending in "restart" triggers it; the Handler uses the main looper, and the
        // runnable holds the activity, so the broadcast still goes out after finish().
        if (restart != null && restart.endsWith("restart")) {
            new Handler().postDelayed(new Runnable() {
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
        // The service is started on every create, before the upgrade check.
        startService(new Intent(this, ArService.class));
        if (!XRHelper.isUpgrading) {
            checkDfuExists();
        } else {
            // While an upgrade is in progress the USB scan is skipped and the activity closes at
            // once.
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

    private void startMainActivity(UsbDevice device) {
        try {
            Intent intent = new Intent();
            // With SINGLE_TOP, a running top instance receives these extras in
            // MainActivity.onNewIntent, which resets the device and reports the firmware
            // exception; a failed start is only logged.
            intent.setComponent(new ComponentName("com.ralsadex.xrmanager.main", "com.taltenex.adapter.MainActivity"));
            intent.putExtra("isFirmwareException", true);
            intent.putExtra("device", device);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            Log.d(TAG, "start MainActivity");
            startActivity(intent);
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            Log.e(TAG, "Failed to start MainActivity", e);
        }
    }

    private static final String TAG = "FirmwareCheckActivity";
    /**
     * 1155 and 57105 equal 0x0483 and 0xdf11, the second pair accepted by
     * MonitorService.isUsbDeviceVerified.
     */
    private final int DFU_VID = 1155;
    private final int DFU_PID = 57105;

    private void checkDfuExists() {
        Log.d(TAG, "check Dfu ");
        // Posted 10 ms later, so the scan runs after onCreate returns; the first match wins, and
        // no match or a null UsbManager is treated as normal.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                if (usbManager != null) {
                    Map<String, UsbDevice> deviceMap = usbManager.getDeviceList();
                    for (UsbDevice usb : deviceMap.values()) {
                        int vid = usb.getVendorId();
                        int pid = usb.getProductId();
                        if (vid == DFU_VID && pid == DFU_PID) {
                            Log.d(TAG, "Dfu is exception");
                            startMainActivity(usb);
                            overridePendingTransition(0, 0);
                            finish();
                            return;
                        }
                    }
                }
                Log.d(TAG, "Dfu is normal");
                overridePendingTransition(0, 0);
                finish();
            }
        }, 10);
    }

    @Override
    public void finish() {
        // Every finish, including the ones above, ends with overridePendingTransition(0, 0), so
        // the explicit calls before finish() repeat it.
        super.finish();
        overridePendingTransition(0, 0);
    }
}
