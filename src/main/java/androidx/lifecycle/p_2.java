/*
 * One of the app's merged helper classes: o shows a short toast, q one with an icon before its
 * text, p the same with the text from a string resource.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public final class p_2 {

    private p_2() {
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
