/*
 * Example (run alone, see README): plays another app's part against ArService. With the glasses
 * on USB and their IMU opened by this app, the other app binds ArService, registers an
 * IUsbCallback, and prints the registration reply and the first IMU packet; then it sends
 * command 6 and prints the broadcast that came of it. Its calls cross the binder through Parcels,
 * as they do from another process.
 */
package com.ralsadex.xr.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.priveto.xr.server.service.Glasses;
import com.priveto.xr.server.service.MonitorService;
import com.ralsadex.ar.usbservice.IUsbCallback;
import com.ralsadex.ar.usbservice.IUsbCallbackApi;
import com.ralsadex.xr.api.AirApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ArServiceClientExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the system and this app: glasses attached and allowed, ArService running, IMU open
        ServiceController<MonitorService> glasses = Glasses.connect();
        ServiceController<ArService> service = Robolectric.buildService(ArService.class).create();
        Intent bind = new Intent().setClassName(app.getPackageName(), ArService.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                new OtherProcess(service.get().onBind(bind)));
        AirApi.ins().openSensor();

        // the other app
        BlockingQueue<String> replies = new LinkedBlockingQueue<>();
        BlockingQueue<String> packets = new LinkedBlockingQueue<>();
        IUsbCallback callback = new IUsbCallback.Stub() {
            @Override
            public void commandResp(String json) {
                replies.add(json);
            }

            @Override
            public void sensorEvent(String event) {
                packets.add(event);
            }
        };
        IUsbCallbackApi[] api = new IUsbCallbackApi[1];
        app.bindService(bind, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                api[0] = IUsbCallbackApi.Stub.asInterface(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();

        api[0].registerListener(callback);
        System.out.println("commandResp: " + hex(replies.poll(5, TimeUnit.SECONDS)));
        System.out.println("sensorEvent: " + decode(packets.poll(5, TimeUnit.SECONDS)));
        api[0].unRegisterListener(callback);
        api[0].sendCommand(new String(new byte[] {0, 6}, StandardCharsets.ISO_8859_1));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        System.out.println("after command 6, broadcast: " + sent.get(sent.size() - 1).getAction());

        AirApi.ins().closeSensor();
        service.destroy();
        glasses.destroy();
    }

    private static String hex(String data) {
        StringBuilder out = new StringBuilder();
        for (byte b : data.getBytes(StandardCharsets.ISO_8859_1)) {
            out.append(String.format("%02x", b));
        }
        return data.length() + " bytes " + out;
    }

    /** Header, accelerometer, gyroscope (deg/s), magnetometer and time of a 48-byte packet. */
    private static String decode(String packet) {
        ByteBuffer b = ByteBuffer.wrap(packet.getBytes(StandardCharsets.ISO_8859_1))
                .order(ByteOrder.LITTLE_ENDIAN);
        String out = hex(packet.substring(0, 4)) + ", floats";
        for (int i = 0; i < 9; i++) {
            out += String.format(" %.3f", b.getFloat(4 + 4 * i));
        }
        return out + ", time " + b.getLong(40) + " ns";
    }

    /** The service's binder as another process holds it: no local interface, calls in Parcels. */
    private static final class OtherProcess extends Binder {
        private final IBinder service;

        OtherProcess(IBinder service) {
            this.service = service;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return null;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            return service.transact(code, data, reply, flags);
        }
    }
}
