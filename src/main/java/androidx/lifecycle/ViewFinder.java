/*
 * The view-binding classes' name for finding a bound view by id below a layout's root; it hands
 * on to ViewBindings.
 */
package androidx.lifecycle;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
