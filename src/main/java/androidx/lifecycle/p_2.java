/*
 * One of the app's merged helper classes. f finds a bound view by id below a layout's root, as
 * the view-binding classes do; p shows a short toast with an icon and a message; the callers'
 * other helpers come with their issues.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;

public final class p_2 {

    private p_2() {
    }

    public static <T extends View> T f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void p(Activity activity, int drawableRes, int stringRes) {
        TextView text = new TextView(activity);
        text.setText(stringRes);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setCompoundDrawablePadding(16);
        text.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        Toast toast = new Toast(activity);
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
