/*
 * View helpers. layoutInflater gives the inflater of a view's context. throttleClick wraps a click callback so that clicks coming within the given
 * interval of the last one that passed are dropped. The files also name it util.ViewUtils.
 */
package utils;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static LayoutInflater layoutInflater(View view) {
        return LayoutInflater.from(view.getContext());
    }

    public static View.OnClickListener throttleClick(long intervalMs, ViewClickListener listener) {
        return new View.OnClickListener() {
            private long last = -1;

            @Override
            public void onClick(View view) {
                long now = SystemClock.elapsedRealtime();
                if (last >= 0 && now - last < intervalMs) {
                    return;
                }
                last = now;
                listener.onClick(view);
            }
        };
    }
}
