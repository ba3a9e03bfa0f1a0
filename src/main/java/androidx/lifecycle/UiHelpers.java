/*
 * One of the app's merged view helpers. setEyeDepth sets a view of the left eye and its twin of the
 * right eye apart by the given depth: the left one moves right and the right one left, so on the
 * glasses the pair stands nearer than the screen; off, both go back to their place. isNetworkUp
 * says whether a network is up.
 */
package androidx.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

public final class UiHelpers {

    private UiHelpers() {
    }

    public static boolean isNetworkUp(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void setEyeDepth(View left, View right, boolean enable, float depth) {
        float shift = enable ? depth : 0f;
        left.setTranslationX(shift);
        right.setTranslationX(-shift);
    }
}
