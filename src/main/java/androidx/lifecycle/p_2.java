/*
 * One of the app's merged helper classes. f finds a bound view by id below a layout's root, as
 * the view-binding classes do; the callers' other helpers come with their issues.
 */
package androidx.lifecycle;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class p_2 {

    private p_2() {
    }

    public static <T extends View> T f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
