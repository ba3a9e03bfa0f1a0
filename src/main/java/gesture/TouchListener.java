/*
 * The phone's touchpad: hands every touch to the launcher's gesture detector (GestureHolder).
 */
package gesture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.ralsadex.xr.aries.ui.activity.GestureActivity;

public class TouchListener implements View.OnTouchListener {

    private final GestureActivity activity;

    public TouchListener(GestureActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return GestureHolder.detector != null && GestureHolder.detector.onTouchEvent(event);
    }
}
