/*
 * One of the app's merged helper classes. s shows a view (VISIBLE) or takes it out of the layout
 * (GONE); the callers' other helpers come with their issues.
 */
package androidx.lifecycle;

import android.view.View;

public final class s_2 {

    private s_2() {
    }

    public static void s(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
