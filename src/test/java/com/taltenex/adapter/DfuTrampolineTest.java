package com.taltenex.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Looper;

import com.ralsadex.xr.activity.ArServiceActivity;
import com.ralsadex.xr.firmware.BootloaderUsb;
import com.ralsadex.xr.service.ArService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.DfuBootloader;

/** The invisible screens that hand glasses found in their bootloader to the host. */
@RunWith(RobolectricTestRunner.class)
public class DfuTrampolineTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootloaderFoundOpensTheHostWithIt() {
        UsbDevice device = BootloaderUsb.attach(app, new DfuBootloader(0x35, 1));
        FirmwareCheckActivity check = Robolectric.buildActivity(FirmwareCheckActivity.class,
                new Intent().putExtra("RESTART", "restart")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        List<String> services = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            services.add(i.getComponent().getClassName());
        }
        assertTrue(services.toString(), services.contains(ArService.class.getName()));
        Intent host = shadowOf(check).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), host.getComponent().getClassName());
        assertTrue(host.getBooleanExtra("isFirmwareException", false));
        assertEquals(device, host.getParcelableExtra("device"));
        assertTrue(check.isFinishing());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.ralsadex.ar.arservice.ACTION", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void withoutABootloaderTheScreensJustClose() {
        ArServiceActivity activity = Robolectric.buildActivity(ArServiceActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
