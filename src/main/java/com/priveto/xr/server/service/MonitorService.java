/*
 * Android service that looks for one of two USB devices, opens it, passes its file descriptor to
 * the native server, and returns that server's binder to clients. onCreate initializes the SDK and
 * registers one receiver for attach, detach and permission broadcasts. It then either runs in the
 * foreground and tries to load a SLAM class by reflection, or loops a silent MediaPlayer.
 * onStartCommand and the attach broadcast scan for a matching device and either connect or ask for
 * permission, and a granted permission broadcast connects. Every connect and disconnect goes
 * through the synchronized setUsbDevice, which keeps mConnection and mUsbDevice in step.
 */
package com.priveto.xr.server.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.priveto.xr.sdk.FxrApi;
import com.priveto.xr.sdk.R;
import com.priveto.xr.server.PriveToXRServer;

import java.lang.reflect.Method;

public class MonitorService extends Service {
    static final private String CHANNEL_ID = "PriveToXRNotifications";
    /**
     * startForeground rejects id 0, and one constant id keeps a single notification for this
     * service.
     */
    static final private int FOREGROUND_NOTIFICATION_ID = 635470713;

    /**
     * Cached on first bind; CreateBinder also caches, so every bind returns the same binder
     * object.
     */
    private IBinder mBinder = null;
    @Override
    public IBinder onBind(Intent intent) {
        if(mBinder == null) {
            mBinder = PriveToXRServer.Get().CreateBinder();
        }
        return mBinder;
    }

    private UsbManager mUsbManager;
    private UsbDevice mUsbDevice;
    /**
     * mConnection is non-null only while a link is established, and mUsbDevice is set only after
     * EstablishUsbConnection returns 0.
     */
    private UsbDeviceConnection mConnection;

    private MediaPlayer mKeepAlivePlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("PriveToXR", "onCreate");

        FxrApi.Get().InitAndroid(this.getApplicationContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // RECEIVER_NOT_EXPORTED still lets the system's USB attach and detach broadcasts through,
        // and the permission broadcast is addressed to this package in requestPermission.
        filter.addAction(ACTION_USB_PERMISSION);

        registerReceiver(mUsbReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

        mUsbManager = (UsbManager) this.getSystemService(Context.USB_SERVICE);
        
        createNotificationChannel();
        // In this mode PriveToXRServer.InitAndroid starts the service with startForegroundService,
        // which requires startForeground to be called soon after.
        if ((Boolean)FxrApi.Get().GetConfiguration("IsIntegratedDevice")) {
            startForeground(FOREGROUND_NOTIFICATION_ID, createForegroundNotification());
            try {
                // The SLAM class is optional: its static InitAndroid(Context) is invoked with a
                // null receiver, and any ReflectiveOperationException, including one thrown inside
                // that method, is only logged.
                Class<?> c = this.getClassLoader().loadClass("com.priveto.xr.slam.FxrSLAM");
                Method m = c.getMethod("InitAndroid", Context.class);
                m.invoke((Object)null, this);
            } catch (ReflectiveOperationException e) {
                Log.i("PriveToXR", "Not support SLAM");
            }
        } else {
            // Without foreground status, a looping zero-volume player is started instead and
            // released in onDestroy.
            startKeepAlivePlayer();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Skipped while a device is connected, so repeated start commands don't reopen it;
        // START_STICKY asks the system to recreate the service after it is killed.
        if(mUsbDevice == null) {
            UsbDevice device = searchPriveToXRDevice();
            // isUsbDeviceVerified also rejects a null result when the scan finds nothing.
            if(isUsbDeviceVerified(device)) {
                if (mUsbManager.hasPermission(device)) {
                    setUsbDevice(device);
                } else {
                    requestPermission(device);
                }
            }
        }
        return START_STICKY;
    }

    private void startKeepAlivePlayer() {
        try {
            // MediaPlayer.create returns null on failure, and the NullPointerException that
            // follows is caught by the handler below.
            mKeepAlivePlayer = MediaPlayer.create(this, R.raw.silence);
            mKeepAlivePlayer.setLooping(true);
            mKeepAlivePlayer.setVolume(0f, 0f);
            mKeepAlivePlayer.start();
        } catch (Exception e) {
            Log.e("PriveToXR", "Failed to play silence", e);
        }
    }

    private void stopKeepAlivePlayer() {
        try {
            // Any exception, such as a null player after startKeepAlivePlayer failed, is
            // swallowed.
            mKeepAlivePlayer.release();
            mKeepAlivePlayer = null;
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null notifies native code and closes any open connection while the receiver is
        // still registered.
        setUsbDevice(null);

        unregisterReceiver(mUsbReceiver);
        // Reads the same flag as onCreate, so each mode undoes only its own setup.
        if (!(Boolean)FxrApi.Get().GetConfiguration("IsIntegratedDevice")) {
            stopKeepAlivePlayer();
        } else {
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
        }
    }

    private void createNotificationChannel() {
        CharSequence name = getString(R.string.channel_name);
        String description = getString(R.string.channel_description);
        // Creating a channel whose id already exists doesn't add a second one, so this can run on
        // every onCreate.
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
        channel.setDescription(description);

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    private Notification createForegroundNotification() {
        return new NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(getString(R.string.notification_title))
            .setContentText(getString(R.string.notification_content))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE).build();
    }

    /**
     * Accepts exactly two vendor/product pairs and rejects null; the second pair equals
     * FirmwareCheckActivity's DFU_VID and DFU_PID.
     */
    private boolean isUsbDeviceVerified(UsbDevice device) {
        return device != null && (
                (device.getVendorId() == 0x1bbb && device.getProductId() == 0xaf50) ||
                        (device.getVendorId() == 0x0483 && device.getProductId() == 0xdf11)
        );
    }

    private UsbDevice searchPriveToXRDevice() {
        // Returns the first match in the device map's iteration order, or null when none matches.
        for (UsbDevice device : mUsbManager.getDeviceList().values()) {
            if(isUsbDeviceVerified(device)) {
                return device;
            }
        }
        return null;
    }

    private static final String ACTION_USB_PERMISSION = "com.priveto.xr.action.USB_PERMISSION";

    private void requestPermission(UsbDevice d) {
        Intent intent = new Intent(ACTION_USB_PERMISSION);
        // setPackage makes the broadcast explicit, so the non-exported receiver gets it, and
        // FLAG_MUTABLE lets UsbManager add EXTRA_DEVICE and EXTRA_PERMISSION_GRANTED to it.
        intent.setPackage(getPackageName());
        PendingIntent permissionIntent =
                PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_MUTABLE);
        mUsbManager.requestPermission(d, permissionIntent);
    }

    /**
     * The current link is always torn down first, so switching devices or passing null leaves at
     * most one open connection; NotifyUsbDisconnected is called while the fd is still open.
     */
    private synchronized void setUsbDevice(UsbDevice device) {
        if(mConnection != null) {
            PriveToXRServer.Get().NotifyUsbDisconnected();
            mConnection.close();
            mConnection = null;
            mUsbDevice = null;
            // Force collect fd object
            System.gc();
        }

        if(device != null) {
            mConnection = mUsbManager.openDevice(device);
            // openDevice returns null when the device can't be opened, leaving both fields null.
            if(mConnection != null) {
                // A non-zero native result rolls back the connection and both fields, so
                // onStartCommand or a later attach can try again.
                int res = PriveToXRServer.Get().EstablishUsbConnection(mConnection.getFileDescriptor());
                if(res == 0) {
                    mUsbDevice = device;
                } else {
                    mConnection.close();
                    mConnection = null;
                    mUsbDevice = null;
                    // Force collect fd object
                    System.gc();
                }
            }
        } else {
            mUsbDevice = null;
        }
    }

    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

            if (ACTION_USB_PERMISSION.equals(action)) {
                // A denial or an unmatched device changes nothing, while a grant connects even if
                // another device is connected, because setUsbDevice replaces it.
                boolean permissionGranted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                if (permissionGranted && isUsbDeviceVerified(device)) {
                    setUsbDevice(device);
                }
            } else if(UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // A detach broadcast drops the current connection only when the detached device is
                // mUsbDevice.
                if(device != null && device.equals(mUsbDevice)) {
                    setUsbDevice(null);
                }
            } else if(UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // On attach, while no device is connected, the device list is rescanned instead of
                // using the device from the intent.
                device = mUsbDevice == null ? searchPriveToXRDevice() : null;
                // Permission is requested only when it is missing, and the answer arrives through
                // the ACTION_USB_PERMISSION branch above.
                if(device != null && isUsbDeviceVerified(device)) {
                    if(mUsbManager.hasPermission(device)) {
                        setUsbDevice(device);
                    } else {
                        requestPermission(device);
                    }
                }
            }
        }
    };

}
