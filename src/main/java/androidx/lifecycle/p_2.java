/*
 * One of the app's merged helper classes. f finds a bound view by id below a layout's root, as
 * the view-binding classes do; o shows a short toast, q one with an icon before its text, p the
 * same with the text from a string resource.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.content.Context;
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

    public static void o(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void q(Context context, int iconRes, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        TextView text = new TextView(context);
        text.setText(message);
        text.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        text.setCompoundDrawablePadding(8);
        toast.setView(text);
        toast.show();
    }

    public static void p(Activity activity, int iconRes, int stringRes) {
        q(activity, iconRes, activity.getString(stringRes));
    }
}
