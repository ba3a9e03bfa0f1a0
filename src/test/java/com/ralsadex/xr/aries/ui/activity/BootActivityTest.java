package com.ralsadex.xr.aries.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.ralsadex.xr.aries.service.ForgroundService;
import com.ralsadex.xr.aries.ui.widget.CommonURLSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;

import java.time.Duration;

import config.AppFlags;
import logging.DeviceRegisters;

@RunWith(RobolectricTestRunner.class)
public class BootActivityTest {

    /** The glasses: a second display 3840 px wide at the default density (160 dpi). */
    static final String GLASSES = "w3840dp-h1080dp";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void notAgreedYet() {
        AppFlags.agreed = false;
    }

    private BootActivity start() {
        BootActivity activity = Robolectric.buildActivity(BootActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        return activity;
    }

    /** The link spans of a text, each as the text it covers. */
    private static String links(TextView view) {
        Spanned text = (Spanned) view.getText();
        StringBuilder found = new StringBuilder();
        for (CommonURLSpan span : text.getSpans(0, text.length(), CommonURLSpan.class)) {
            found.append('[').append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))).append(']');
        }
        return found.toString();
    }

    /** Whether the service was started since the last look (the services started before are passed). */
    static boolean started(Application app, Class<?> service) {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(service.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstStartShowsTheNoticeWithItsLinksAndTheConsentButtons() {
        BootActivity activity = start();
        assertEquals(View.VISIBLE, activity.notAgreePanel.getVisibility());
        assertEquals(View.GONE, activity.logoPanel.getVisibility());
        assertEquals("[Privacy Policy][User Agreement]", links(activity.reminderText));
        assertEquals("[User Experience Plan]", links(activity.uxpText));

        Spanned notice = (Spanned) activity.reminderText.getText();
        notice.getSpans(0, notice.length(), CommonURLSpan.class)[0].onClick(activity.reminderText);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("privacy", page.getStringExtra("type"));

        activity.disagreeButton.performClick();
        assertEquals(View.VISIBLE, activity.panel2.getVisibility());
        activity.thinkButton.performClick();
        assertEquals(View.VISIBLE, activity.panel1.getVisibility());
        assertEquals(View.GONE, activity.panel2.getVisibility());
        activity.disagreeButton.performClick();
        activity.exitButton.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(DeviceRegisters.isFirstLaunch(app));
    }

    @Test
    public void afterConsentItWaitsForTheGlassesDisplayAndOpensTheLauncher() {
        DeviceRegisters.setNeedsForeground(app, true);
        BootActivity activity = start();
        activity.agreeButton.performClick();
        assertEquals(View.VISIBLE, activity.uxpPanel.getVisibility());
        activity.uxpAgreeButton.performClick();
        assertFalse(DeviceRegisters.isFirstLaunch(app));
        assertEquals(View.VISIBLE, activity.notConnectView.getVisibility());
        assertFalse(activity.isFinishing());

        ShadowDisplayManager.addDisplay(GLASSES);
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertTrue(activity.isFinishing());
        assertEquals(GestureActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(started(app, ForgroundService.class));

        // the next start goes on to the glasses at once
        AppFlags.agreed = false;
        assertTrue(start().isFinishing());
    }
}
