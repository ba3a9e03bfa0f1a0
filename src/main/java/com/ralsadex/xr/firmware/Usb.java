/*
 * Finds a USB device by vendor and product ID, asks the user for access to it, opens and claims
 * its first interface, and then forwards control transfers to it. The broadcast receiver drives
 * the flow: an attach broadcast calls requestPermission, the permission result calls setDevice,
 * and a detach of the held device calls release. Each step is also reported to the optional
 * OnUsbChangeListener. setUsbManager must be called before requestPermission or setDevice, and the
 * caller must register the receiver returned by getmUsbReceiver for any of these broadcasts to
 * arrive.
 */
package com.ralsadex.xr.firmware;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import java.util.HashMap;

public class Usb {

    /**
     * Vendor and product ID pair that getUsbDevice matches when an attach broadcast triggers a
     * permission request.
     */
    public static final int USB_PRODUCT_ID = 0xDF11;
    public static final int USB_VENDOR_ID = 0x483;
    /**
     * Action of the PendingIntent that UsbManager fires with the permission result; onReceive
     * dispatches on it.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    static final String TAG = "DFU Client: USB";
    /**
     * bcdDevice of the last device opened by setDevice; release does not reset it, so it keeps its
     * old value afterwards.
     */
    private int mDeviceVersion;
    private UsbDevice mDevice;
    private UsbManager mUsbManager;
    /**
     * Set on a denied permission result and cleared only by clearDenied; a later grant does not
     * reset it.
     */
    private boolean mPermissionDenied = false;
    private Context mContext;
    private UsbInterface mInterface;
    private UsbDeviceConnection mConnection;
    private OnUsbChangeListener mOnUsbChangeListener;
    /** Set when the held device is unplugged; the caller clears it. */
    public boolean detached;
    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            Log.d(TAG, "intent action : " + action);
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // onUsbPermissionGranted fires on every grant, but setDevice and
                    // onUsbConnected need the device extra. onUsbConnected is sent even when
                    // setDevice failed to open the device, so listeners should check isConnected.
                    if (intent.getBooleanExtra(
                            UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (mOnUsbChangeListener != null) {
                            mOnUsbChangeListener.onUsbPermissionGranted();
                        }
                        if (device != null) {
                            setDevice(device);
                            if (mOnUsbChangeListener != null) {
                                mOnUsbChangeListener.onUsbConnected();
                            }
                        }
                    } else {
                        Log.d(TAG, "permission denied for device " + device);
                        if (mOnUsbChangeListener != null) {
                            mOnUsbChangeListener.onUsbPermissionDenied();
                        }
                        mPermissionDenied = true;
                    }
                }
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                synchronized (this) {
                    // Permission is requested for the first attached device that matches the fixed
                    // IDs, which need not be the device in this intent; with no match, only a log
                    // line is written.
                    requestPermission(mContext, USB_VENDOR_ID, USB_PRODUCT_ID);
                    if (mOnUsbChangeListener != null) {
                        mOnUsbChangeListener.onUsbAttached();
                    }
                }

            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                synchronized (Usb.this) {
                    UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // Only the device this object holds is released and flagged, but listeners
                    // hear about every detach.
                    if (mDevice != null && mDevice.equals(device)) {
                        release();
                        detached = true;
                    }
                    if (mOnUsbChangeListener != null) {
                        mOnUsbChangeListener.onUsbDetached();
                    }
                }
            }
        }
    };

    public void setOnUsbChangeListener(OnUsbChangeListener onUsbChangeListener) {
        mOnUsbChangeListener = onUsbChangeListener;
    }

    public UsbDevice getUsbDevice() {
        return mDevice;
    }

    public Usb(Context context) {
        mContext = context;
    }

    public boolean isDenied() {
        return mPermissionDenied;
    }

    public void clearDenied() {
        mPermissionDenied = false;
    }

    public BroadcastReceiver getmUsbReceiver() {
        return mUsbReceiver;
    }

    public void setUsbManager(UsbManager mUsbManager) {
        this.mUsbManager = mUsbManager;
    }

    public void requestPermission(Context context, int vid, int pid) {
        UsbDevice device = getUsbDevice(vid, pid);
        if (device != null) {
            Intent intent = new Intent(ACTION_USB_PERMISSION);
            intent.setPackage(context.getPackageName());
            // FLAG_MUTABLE lets the system add EXTRA_DEVICE and EXTRA_PERMISSION_GRANTED to the
            // intent, which onReceive reads. setPackage keeps the broadcast inside this app.
            PendingIntent mPermissionIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
            mUsbManager.requestPermission(device, mPermissionIntent);
        } else {
            Log.d(TAG, "request usb permission, but device is null");
        }
    }

    /**
     * Returns the first attached device with both IDs, or null. When several devices match,
     * HashMap iteration order decides which one is returned.
     */
    private UsbDevice getUsbDevice(int vid, int pid) {
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        for (UsbDevice device : deviceList.values()) {
            if (device.getVendorId() == vid && device.getProductId() == pid) {
                return device;
            }
        }
        return null;
    }

    /**
     * Returns the releaseInterface result, or false when nothing is open. mDevice is cleared
     * either way, so setDevice will accept a new device afterwards.
     */
    public boolean release() {
        boolean rc = false;
        if (mConnection != null) {
            rc = mConnection.releaseInterface(mInterface);
            mConnection.close();
            mConnection = null;
        }
        mDevice = null;
        return rc;
    }

    public void setDevice(UsbDevice device) {
        // A held device blocks any replacement until release.
        if (mDevice != null) {
            return;
        }
        mDevice = device;
        UsbDeviceConnection connection = null;
        if (device != null) {
            mInterface = mDevice.getInterface(0);
            connection = mUsbManager.openDevice(device);
            // mDevice stays set even when opening or claiming fails. In that case isConnected is
            // false, yet later setDevice calls still return early until release. The claim passes
            // force, which detaches any kernel driver bound to the interface.
            if (connection == null || connection.claimInterface(mInterface, true) == false) {
                Log.e(TAG, "open FAIL");
                if (connection != null) {
                    connection.close();
                }
                mConnection = null;
            } else {
                Log.i(TAG, "open SUCCESS");
                mConnection = connection;
                // bcdDevice from the raw device descriptor (little endian, bytes 12-13)
                byte[] desc = connection.getRawDescriptors();
                // Masking with 0xFF stops sign extension. For byte 12 = 0x00 and byte 13 = 0x02
                // the result is 0x0200, and a byte of 0x80 stays 128 instead of becoming -128.
                mDeviceVersion = (desc[13] & 0xFF) << 8;
                mDeviceVersion = (desc[12] & 0xFF) | mDeviceVersion;

                Log.i("USB", getDeviceInfo(device));
            }
        }
    }

    public boolean isConnected() {
        return mConnection != null;
    }

    public String getDeviceInfo(UsbDevice device) {
        if (device == null) {
            return "No device found.";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Model: " + device.getDeviceName() + "\n");
            sb.append("ID: " + device.getDeviceId() + " (0x" + Integer.toHexString(device.getDeviceId()) + ")\n");
            sb.append("Class: " + device.getDeviceClass() + "\n");
            sb.append("Subclass: " + device.getDeviceSubclass() + "\n");
            sb.append("Protocol: " + device.getDeviceProtocol() + "\n");
            sb.append("Vendor ID " + device.getVendorId() + " (0x" + Integer.toHexString(device.getVendorId()) + ")\n");
            sb.append("Product ID: " + device.getProductId() + " (0x" + Integer.toHexString(device.getProductId()) + ")\n");
            // mDeviceVersion comes from the last device opened by setDevice, not necessarily the
            // device passed in.
            sb.append("Device Ver: 0x" + Integer.toHexString(mDeviceVersion) + "\n");
            sb.append("Interface count: " + device.getInterfaceCount() + "\n");

            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbIf = device.getInterface(i);
                sb.append("Interface: " + usbIf.toString() + "\n");
                sb.append("Endpoint Count: " + usbIf.getEndpointCount() + "\n");
                for (int j = 0; j < usbIf.getEndpointCount(); j++) {
                    sb.append("Endpoint: " + usbIf.getEndpoint(j).toString() + "\n");
                }
            }

            return sb.toString();
        }
    }

    public int getDeviceVersion() {
        return mDeviceVersion;
    }

    /**
     * Passes the call straight to the open connection, so isConnected must be true first. The
     * result is the transferred length, or a negative value on failure, as UsbDeviceConnection
     * defines.
     */
    public int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
        synchronized (this) {
            return mConnection.controlTransfer(requestType, request, value, index, buffer, length, timeout);
        }
    }

    /**
     * Events raised by the receiver; on a grant, onUsbPermissionGranted comes before
     * onUsbConnected.
     */
    public interface OnUsbChangeListener {
        void onUsbPermissionGranted();

        void onUsbConnected();

        void onUsbAttached();

        void onUsbPermissionDenied();

        void onUsbDetached();
    }

}
