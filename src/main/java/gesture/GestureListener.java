/*
 * Turns the touchpad's gestures into events for the glasses: a scroll moves the pointer (the
 * finger's movement), a tap clicks where it points, a long press goes back to the launcher.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralsadex.xr.aries.ui.activity.GestureActivity;

public class GestureListener implements GestureDetector.OnGestureListener {

    private final GestureActivity activity;

    public GestureListener(GestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        activity.dispatchXREvent(new XrEvent(XrEvent.TYPE_CLICK));
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        XrEvent event = new XrEvent(XrEvent.TYPE_SCROLL);
        event.scrollX = -distanceX;
        event.scrollY = -distanceY;
        activity.dispatchXREvent(event);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        activity.requestLauncher();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
