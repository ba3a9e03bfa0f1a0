/*
 * Example (README): plays another app against the control-centre provider
 * (content://com.ralsadex.xr.aries.InteractProvider). It watches the provider's controller_center
 * URI as such an app does, calls each of the provider's methods with its package as arg and prints
 * the answers, then sends an update and prints the change it was notified of.
 */
package com.ralsadex.xr.aries.provider;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InteractProviderClientExample {

    private static final Uri PROVIDER = Uri.parse("content://com.ralsadex.xr.aries.InteractProvider");

    @Test
    public void anotherApp() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        resolver.registerContentObserver(PROVIDER.buildUpon().appendPath("controller_center").build(),
                false, new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        System.out.println("notified: " + uri);
                    }
                });

        Bundle extras = new Bundle();
        extras.putBoolean("showRecord", true);
        extras.putBoolean("showCapture", true);
        for (String method : new String[] {"showControllerCenter", "updatePanelItemUI",
                "refreshAuthToken", "hideControllerCenter"}) {
            Bundle answer = resolver.call(PROVIDER, method, "com.example.game", extras);
            System.out.println(method + " -> " + answer.getBoolean(method) + " " + answer.getString("errMsg"));
        }
        shadowOf(Looper.getMainLooper()).idle();

        Uri event = PROVIDER.buildUpon().appendPath("controller_center")
                .appendQueryParameter("event", "screenRecord")
                .appendQueryParameter("targetPkg", "com.example.game").build();
        System.out.println("update -> " + resolver.update(event, null, null, null));
    }
}
