package com.ralsadex.xr.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priveto.xr.server.service.Glasses;
import com.priveto.xr.server.service.MonitorService;
import com.ralsadex.ar.usbservice.IUsbCallback;
import com.ralsadex.ar.usbservice.IUsbCallbackApi;
import com.ralsadex.xr.api.AirApi;

import org.junit.After;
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
public class ArServiceTest {

    private ServiceController<MonitorService> glasses;
    private ServiceController<ArService> service;

    @After
    public void tearDown() {
        AirApi.ins().closeSensor();
        service.destroy();
        glasses.destroy();
    }

    @Test
    public void registeredClientGetsImuPacketsAndCommandSixOpensTheGame() throws Exception {
        glasses = Glasses.connect();
        service = Robolectric.buildService(ArService.class).create();
        IUsbCallbackApi api = IUsbCallbackApi.Stub.asInterface(service.get().onBind(new Intent()));
        BlockingQueue<String> packets = new LinkedBlockingQueue<>();
        api.registerListener(new IUsbCallback.Stub() {
            @Override
            public void commandResp(String json) {
            }

            @Override
            public void sensorEvent(String event) {
                packets.offer(event);
            }
        });

        AirApi.ins().openSensor();
        String packet = packets.poll(5, TimeUnit.SECONDS);
        assertNotNull("an IMU packet while the IMU runs", packet);
        ByteBuffer bytes = ByteBuffer.wrap(packet.getBytes(StandardCharsets.ISO_8859_1))
                .order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(48, bytes.limit());
        assertEquals(0x2C006599, bytes.getInt(0));
        // the accelerometer slots carry gravity: the glasses sit upright
        assertEquals(9.81f, bytes.getFloat(8), 0.01f);

        api.sendCommand(new String(new byte[] {0, 6}, StandardCharsets.ISO_8859_1));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(ArService.ACTION_GAME_STATE_OPEN, sent.get(sent.size() - 1).getAction());
    }
}
