/*
 * A presentation opened over the launcher's desktop on the glasses (an app or the browser). It
 * keeps the desktop pointer's place it was opened from (setStartPosition) and gives it back to
 * the activity when it closes, so the desktop's pointer comes back where it was.
 */
package presentations;

import android.app.Activity;
import android.app.Presentation;
import android.view.Display;
import android.view.View;

import control.ControlCallbacks;
import gesture.XrEvent;

public abstract class ControlPresenter extends Presentation {

    protected final Activity activity;
    protected final ControlCallbacks callbacks;
    protected float startX;
    protected float startY;

    protected ControlPresenter(Activity activity, Display display) {
        super(activity, display);
        this.activity = activity;
        this.callbacks = (ControlCallbacks) activity;
    }

    public void setStartPosition(float x, float y) {
        startX = x;
        startY = y;
    }

    /** Handles an event of the touchpad or the glasses while this presentation is in front. */
    public abstract void onXrEvent(XrEvent event);

    public abstract View getContentView();

    /** Closes this presentation and hands the desktop back to the activity. */
    protected void close() {
        dismiss();
        callbacks.onPresentationClosed(startX, startY);
    }
}
