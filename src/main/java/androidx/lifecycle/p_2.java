/*
 * The app's small view helpers: p shows a short toast with an icon and a message.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class p_2 {

    private p_2() {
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
