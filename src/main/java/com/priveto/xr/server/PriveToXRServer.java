/*
 * Provides a process-wide singleton, built once when the native library loads, that passes client
 * file descriptors and USB connections to native code. Clients reach it through a binder whose
 * Connect passes the received descriptor to native AcceptConnection, while MonitorService calls
 * the USB methods. InitAndroid starts MonitorService, as a foreground service when the
 * configuration flags an integrated device, and UninitAndroid stops it.
 */
package com.priveto.xr.server;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.priveto.xr.sdk.FxrApi;
import com.priveto.xr.sdk.IFFalconXrTube;
import com.priveto.xr.server.service.MonitorService;

public final class PriveToXRServer extends FxrApi {

    private static class PriveToXrTubeBinder extends IFFalconXrTube.Stub {
        PriveToXrTubeBinder() { }

        @Override
        public void Connect(ParcelFileDescriptor pfd) throws RemoteException {
            // The nested class is static and holds no outer reference, so it reaches the server
            // through Get(); any non-zero result fails the binder call with an exception.
            int res = Get().AcceptConnection(pfd.getFd());
            if (res != 0) {
                Log.e("PriveToXR", "could not add client fd");
                throw new IllegalStateException("server not available");
            }
            // Detaching only after success moves ownership of the fd to native code, so closing
            // the ParcelFileDescriptor later won't close it; on failure pfd still owns it.
            pfd.detachFd();
        }
    }

    private PriveToXrTubeBinder gBinder = null;

    private PriveToXRServer() {

    }
    /**
     * Creates the binder on first call and returns the same instance on later calls.
     */
    public IBinder CreateBinder() {
        if(gBinder == null) {
            gBinder = new PriveToXrTubeBinder();
        }
        return gBinder;
    }

    private static final PriveToXRServer gServer;
    public static PriveToXRServer Get() {
        return gServer;
    }

    private native int AcceptConnection(int fd);

    // only called by monitor service
    public native int EstablishUsbConnection(int fd);
    public native void NotifyUsbDisconnected();

    @Override
    public void InitAndroid(Context context) {
        super.InitAndroid(context);
        if(context != null) {
            Intent intent = new Intent(context, MonitorService.class);
            try {
                // The configuration value is cast to Boolean and unboxed, so it must be a non-null
                // Boolean.
                if ((Boolean)FxrApi.Get().GetConfiguration("IsIntegratedDevice")) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            }
            catch (IllegalStateException e) {
                // An IllegalStateException from starting the service is only logged, so
                // initialization still completes.
                Log.i("PriveToXR", "Service already exists");
            }

        }

    }

    @Override
    public void UninitAndroid(Context context) {
        // A null context returns before super.UninitAndroid runs, while InitAndroid always calls
        // super first.
        if(context == null) {
            return;
        }
        super.UninitAndroid(context);
        context.stopService(new Intent(context, MonitorService.class));

    }

    static {
        // The library is loaded before the singleton is built, so the native methods are bound by
        // the time Get() returns it.
        System.loadLibrary("PriveToXRServer");
        gServer = new PriveToXRServer();
    }
}
