package com.ralsadex.xr.aries.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.ralsadex.xrmanager.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class PriveToInteractProviderTest {

    private static final Uri PROVIDER = Uri.parse("content://com.ralsadex.xr.aries.InteractProvider");

    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    @Test
    public void withoutALicenceEveryCallIsRefused() {
        Bundle extras = new Bundle();
        extras.putString("itemType", "ScreenRecord");
        extras.putBoolean("isOn", true);
        for (String method : new String[] {"showControllerCenter", "hideControllerCenter",
                "refreshAuthToken", "updatePanelItemUI", "unknown"}) {
            Bundle answer = resolver.call(PROVIDER, method, "com.other.app", extras);
            assertFalse(method, answer.getBoolean(method, true));
            assertEquals(method, app.getString(R.string.license_view_tip1), answer.getString("errMsg"));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no control centre opened", shadowOf(app).getNextStartedActivity());
        assertNull(AppState.authToken);
    }

    @Test
    public void updateNotifiesTheObserversOfTheUri() {
        Uri[] notified = new Uri[1];
        resolver.registerContentObserver(PROVIDER, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                notified[0] = uri;
            }
        });
        Uri uri = PROVIDER.buildUpon().appendPath("controller_center")
                .appendQueryParameter("event", "screenRecord").build();
        assertEquals(-1, resolver.update(uri, null, null, null));
        assertEquals(uri, notified[0]);
    }
}
