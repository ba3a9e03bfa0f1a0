/*
 * Wraps a click listener so that a click coming sooner than the interval after the one before is
 * dropped. The mask follows the Kotlin default-argument form: bit 0 set means the interval was left
 * out and DEFAULT_INTERVAL applies.
 */
package click;

import android.os.SystemClock;
import android.view.View;

public final class ClickDebounce {

    public static final long DEFAULT_INTERVAL = 500L;

    private ClickDebounce() {
    }

    public static View.OnClickListener debounced(long interval, View.OnClickListener listener, int mask) {
        long gap = (mask & 1) != 0 ? DEFAULT_INTERVAL : interval;
        return new View.OnClickListener() {
            private long last = Long.MIN_VALUE / 2;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - last < gap) {
                    return;
                }
                last = now;
                listener.onClick(v);
            }
        };
    }
}
