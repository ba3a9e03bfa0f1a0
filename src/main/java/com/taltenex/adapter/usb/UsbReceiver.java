/*
 * Turns USB broadcasts into events sent to Flutter and steers the firmware manager while XRHelper
 * flags an upgrade. Each broadcast first stores the device's vendor id in vid, then one of three
 * branches handles the permission result, attach or detach, and sends its event with that vid. The
 * two vendor ids choose the upgrade side effects. A denied permission for _exceptionVid, or a
 * detach of it without permission, stops the upgrade thread. An attach of _normalVid stops the DFU
 * step and, if permission is already held, reports it as granted after a delay.
 */
package com.taltenex.adapter.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.taltenex.adapter.dfu.FirmwareManager;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.NativeEventManager;
import com.ralsadex.xr.XRHelper;

public class UsbReceiver extends BroadcastReceiver {
    public final String TAG = "UsbReceiver";
    public static final String ACTION_USB_PERMISSION = "com.priveto.xr.action.USB_PERMISSION";
    final int _normalVid = 7099;
    final int _exceptionVid = 1155;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared across broadcasts: if a broadcast carries no device, vid keeps its previous value,
     * and that value is what gets sent.
     */
    int vid = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i(TAG, "Receive intent.Action :" + action);

        UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if (usbDevice != null) {
            vid = usbDevice.getVendorId();
            Log.i(TAG, "usb device ,[vid : " + usbDevice.getVendorId() + " , pid :" + usbDevice.getProductId() + " ]");
        } else {
            Log.i(TAG, "usb device is null");
        }

        if (ACTION_USB_PERMISSION.equals(action)) {
            // Each branch locks on this receiver instance.
            synchronized (this) {
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    Log.i(TAG, "usb permission granted");
                    NativeEventManager.ins().sendToFlutter(NativeDataEventType.NUsbPermissionGranted, vid);

                } else {
                    Log.e(TAG, "usb permission denied");
                    NativeEventManager.ins().sendToFlutter(NativeDataEventType.NUsbPermissionDenied, vid);
                    // Stopping the upgrade also needs a device in the intent; vid alone is not
                    // checked here.
                    if (usbDevice != null) {
                        if (usbDevice.getVendorId() == _exceptionVid) {
                            if (XRHelper.isUpgrading) {
                                FirmwareManager.ins().stopUpgradeThread();
                            }
                        }
                    }
                }
            }
        }
        // 挂载
        else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            synchronized (this) {
                Log.i(TAG, "usb device attached");
                NativeEventManager.ins().sendToFlutter(NativeDataEventType.NUsbAttached, vid);
                if (usbDevice != null) {
                    if (usbDevice.getVendorId() == _normalVid && XRHelper.isUpgrading) {
                        FirmwareManager.ins().setDfuStop();
                        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
                        if (usbManager != null) {
                            // The granted event is posted only if permission already exists;
                            // otherwise nothing is scheduled here.
                            if (usbManager.hasPermission(usbDevice)) {
                                // 已有权限时延迟 200 毫秒再通知
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.i(TAG, "usb permission has already granted (delayed)");
                                        // Reads vid when the runnable runs on the main looper 200
                                        // ms later, so a broadcast in between changes the value
                                        // sent.
                                        NativeEventManager.ins().sendToFlutter(NativeDataEventType.NUsbPermissionGranted, vid);

                                    }
                                }, 200);
                            }
                        }
                    }
                }
            }
        }
        // 移除
        else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            synchronized (this) {
                Log.i(TAG, "usb device detached");
                NativeEventManager.ins().sendToFlutter(NativeDataEventType.NUsbDetached, vid);
                if (usbDevice != null) {
                    if (usbDevice.getVendorId() == _exceptionVid) {
                        if (XRHelper.isUpgrading == true) {
                            UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
                            if (usbManager != null) {
                                // Unlike the denied branch, a detach stops the upgrade only when
                                // the device lacks permission.
                                if (!usbManager.hasPermission(usbDevice)) {
                                    FirmwareManager.ins().stopUpgradeThread();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
