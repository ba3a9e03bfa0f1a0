/*
 * Relays IMU samples from FxrApi to remote clients and turns client commands into app broadcasts.
 * onCreate registers an IMU listener and onDestroy removes it. onBind hands out one shared binder,
 * whose registerListener adds an IUsbCallback to a RemoteCallbackList and immediately replies with
 * a fixed message. Every sensor sample is packed into bytes and sent to all registered callbacks.
 * Byte payloads cross the binder as ISO-8859-1 strings, which map each char from 0 to 255 to one
 * byte and back unchanged.
 */
package com.ralsadex.xr.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.priveto.xr.sdk.FxrApi;
import com.priveto.xr.sdk.listener.IMUEventListener;
import com.priveto.xr.sdk.utils.ByteUtil;
import com.ralsadex.ar.usbservice.IUsbCallback;
import com.ralsadex.ar.usbservice.IUsbCallbackApi;

import java.nio.charset.StandardCharsets;

public class ArService extends Service {
    /**
     * Broadcast when sendCommand gets a command whose second byte is 6; the close action below is
     * sent for 7.
     */
    public static final String ACTION_GAME_STATE_OPEN =
            "com.ralsadex.xr.game.state.open";
    public static final String ACTION_GAME_STATE_CLOSE =
            "com.ralsadex.xr.game.state.close";
    private static final String TAG = "ArService";
    /**
     * Holds the clients' callbacks. RemoteCallbackList drops entries whose process dies and
     * supports the begin/finish iteration used in onSensorChanged.
     */
    private final RemoteCallbackList<IUsbCallback> mRemoteCallbackList
            = new RemoteCallbackList<>();
    private RemoteCallBinder mBinder = null;
    private IMUEventListenerWrapper mIMUListener = null;

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate");
        if (mIMUListener == null) {
            mIMUListener = new IMUEventListenerWrapper();
        }
        // Registration runs on every onCreate. onDestroy unregisters the listener and nulls it, so
        // the next onCreate builds a fresh one.
        FxrApi.Get().RegisterIMUEventListener(mIMUListener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // One binder is created lazily and returned to every client.
        if (mBinder == null) {
            mBinder = new RemoteCallBinder();
        }
        return mBinder;
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        FxrApi.Get().UnRegisterIMUEventListener(mIMUListener);
        mIMUListener = null;
    }

    private final class RemoteCallBinder extends IUsbCallbackApi.Stub {

        RemoteCallBinder() {
        }

        @Override
        public void sendCommand(String cmd) throws RemoteException {
            if (cmd == null) {
                Log.e(TAG, "cmd is null");
                return;
            }
            // ISO-8859-1 turns each char into one byte, so any char above 0xFF becomes '?'. A
            // command's bytes therefore arrive intact only if every char is in that range.
            byte[] cmdBytes = cmd.getBytes(StandardCharsets.ISO_8859_1);
            if (cmdBytes.length < 2) {
                Log.e(TAG, "cmd too short: " + cmdBytes.length);
                return;
            }
            Log.e(TAG, "cmd: " + cmdBytes[1]);
            // Only the second byte is read. Chars 0x00, 0x06 send the open broadcast and 0x00,
            // 0x07 the close one; any other value is logged and ignored.
            if (cmdBytes[1] == 6 || cmdBytes[1] == 7) {
                if (cmdBytes[1] == 6) {
                    Intent intent = new Intent(ACTION_GAME_STATE_OPEN);
                    sendBroadcast(intent);
                } else if (cmdBytes[1] == 7) {
                    Intent intent = new Intent(ACTION_GAME_STATE_CLOSE);
                    sendBroadcast(intent);
                }
            }
        }

        @Override
        public void registerListener(IUsbCallback callback)
                throws RemoteException {
            Log.e(TAG, "registerListener");
            if (mRemoteCallbackList != null) {
                // The fixed reply goes only to the callback just registered, under the service
                // lock. A RemoteException from commandResp propagates to the binder caller.
                mRemoteCallbackList.register(callback);
                synchronized (ArService.this) {
                    byte[] arRespMsg = new byte[] {(byte) 0x00, (byte) 0xC8,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x01,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00, (byte) 0x00, (byte) 0x00,
                            (byte) 0x00};
                    callback.commandResp(new String(arRespMsg,
                            StandardCharsets.ISO_8859_1));
                }
            }
        }

        @Override
        public void unRegisterListener(IUsbCallback callback) {
            Log.e(TAG, "unRegisterListener");
            if (mRemoteCallbackList != null) {
                // Unregistering a callback that was never registered leaves the list unchanged.
                mRemoteCallbackList.unregister(callback);
            }
        }
    }

    private final class IMUEventListenerWrapper
            implements IMUEventListener {

        @Override
        public void onSensorChanged(float[] accel, float[] gyro, float[] mag,
                                    long timestamp) {
            synchronized (this) {
                // beginBroadcast must always be matched by finishBroadcast, which is why
                // finishBroadcast sits outside the N > 0 check; N is 0 when no client is
                // registered.
                final int N = mRemoteCallbackList.beginBroadcast();
                if (N > 0) {
                    // The output is this fixed four-byte header, then the nine floats, then the
                    // timestamp bytes. It is built once and sent as the same string to every
                    // client.
                    byte[] msg = new byte[4];
                    msg[0] = (byte) 0x99;
                    msg[1] = (byte) 0x65;
                    msg[2] = (byte) 0x00;
                    msg[3] = (byte) 0x2C;
                    // accel, gyro and mag must each have at least three entries, or the copies
                    // below throw.
                    float[] dataFloat = new float[9];
                    //加速度数据
                    dataFloat[0] = accel[0];
                    dataFloat[1] = accel[1];
                    dataFloat[2] = accel[2];
                    //角速度数据
                    dataFloat[3] = (float) (gyro[0] * 180.0f / Math.PI);
                    dataFloat[4] = (float) (gyro[1] * 180.0f / Math.PI);
                    dataFloat[5] = (float) (gyro[2] * 180.0f / Math.PI);
                    //地磁数据
                    dataFloat[6] = mag[0];
                    dataFloat[7] = mag[1];
                    dataFloat[8] = mag[2];
                    byte[] sensorRaw =
                            ByteUtil.long2ByteArray(timestamp);
                    byte[] output =
                            ByteUtil.combineByteArray(msg,
                                    ByteUtil.float2ByteArray(dataFloat[0],
                                            dataFloat[1],
                                            dataFloat[2], dataFloat[3],
                                            dataFloat[4], dataFloat[5],
                                            dataFloat[6], dataFloat[7],
                                            dataFloat[8]),
                                    sensorRaw);
                    for (int i = 0; i < N; i++) {
                        // A failing client is logged and skipped, so the remaining callbacks still
                        // get the sample.
                        try {
                            mRemoteCallbackList.getBroadcastItem(i)
                                    .sensorEvent(new String(output,
                                            StandardCharsets.ISO_8859_1));
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
                mRemoteCallbackList.finishBroadcast();
            }
        }
    }
}
