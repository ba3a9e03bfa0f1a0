/*
 * One of the app's merged helper classes. f finds a bound view by id below a layout's root, as
 * the view-binding classes do; o shows a short toast. The callers' other helpers come with their
 * issues.
 */
package androidx.lifecycle;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;

public final class p_2 {

    private p_2() {
    }

    public static <T extends View> T f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void o(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
