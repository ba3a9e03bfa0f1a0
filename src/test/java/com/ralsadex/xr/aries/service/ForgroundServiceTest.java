package com.ralsadex.xr.aries.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import com.ralsadex.xr.aries.ui.activity.GestureActivity;
import com.ralsadex.xrmanager.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDisplayManager;

@RunWith(RobolectricTestRunner.class)
public class ForgroundServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextStarted() {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(ForgroundService.class.getName())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void theKeepAliveSettingRunsItsNotificationWhichOpensTheLauncher() {
        ShadowDisplayManager.addDisplay("w3840dp-h1080dp");
        ActivityController<GestureActivity> screen = Robolectric.buildActivity(GestureActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, nextStarted());
        Switch keepAlive = screen.get().presentation.presentationView.rootView.findViewById(R.id.keep_alive_switch);
        keepAlive.performClick();
        Intent start = nextStarted();
        assertTrue("the setting starts it", start != null);

        ServiceController<ForgroundService> service = Robolectric.buildService(ForgroundService.class, start)
                .create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(app.getString(R.string.notification_content_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(GestureActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        keepAlive.performClick();
        assertEquals(ForgroundService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
        screen.destroy();
    }
}
