/*
 * One of the app's merged helper classes. s shows a view (VISIBLE) or takes it out of the layout
 * (GONE); n says whether a network is up; the callers' other helpers come with their issues.
 */
package androidx.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

public final class s_2 {

    private s_2() {
    }

    public static void s(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static boolean n(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
