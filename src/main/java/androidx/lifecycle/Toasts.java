/*
 * The app's toasts: show shows a short one, showWithIcon one with an icon before its text,
 * taken from a string resource or given as it is.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasts {

    private Toasts() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showWithIcon(Context context, int iconRes, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        TextView text = new TextView(context);
        text.setText(message);
        text.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        text.setCompoundDrawablePadding(8);
        toast.setView(text);
        toast.show();
    }

    public static void showWithIcon(Activity activity, int iconRes, int stringRes) {
        showWithIcon(activity, iconRes, activity.getString(stringRes));
    }
}
