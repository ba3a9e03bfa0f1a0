package com.taltenex.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Looper;

import com.priveto.xr.server.service.MonitorService;
import com.ralsadex.xr.firmware.BootloaderUsb;
import com.ralsadex.xr.service.ArService;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.c.DartSide;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import standin.DfuBootloader;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void hostStartsTheServicesAndTellsFlutterOfTheBootloader() throws Exception {
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Set<String> started = startedServices();
        assertTrue(started.toString(), started.contains(ArService.class.getName()));
        assertTrue(started.toString(), started.contains(MonitorService.class.getName()));

        UsbDevice device = BootloaderUsb.attach(app, new DfuBootloader(0x35, 1));
        DartSide.notices();
        host.newIntent(new Intent().putExtra("isFirmwareException", true).putExtra("device", device));
        assertEquals(NativeDataEventType.NFirmwareException, DartSide.notices().get(0).type());
        assertEquals(0, DartSide.send(NativeDataEventType.FGetFirmwareState, 0));
        host.destroy();
    }

    @Test
    public void unityStartsTheArServices() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        new StartArRunnable().run();
        Set<String> started = startedServices();
        assertTrue(started.toString(), started.contains(ArService.class.getName()));
        assertTrue(started.toString(), started.contains(MonitorService.class.getName()));
    }

    private Set<String> startedServices() {
        Set<String> started = new HashSet<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        return started;
    }
}
