/*
 * What the launcher's desktop on the glasses does with the events of the touchpad and the
 * glasses (eventDispatcher). A scroll, or a turn of the phone, moves the pointer in the eye, and
 * past the eye's edge moves the desktop's row of screens; the row stays where it is in the room
 * while the head turns (the glasses' gyroscope); a tap clicks what the pointer points at. HIDE and SHOW cover and uncover the desktop, CLEAR and
 * SCREEN_OFF take the pointer away, CLOSE brings the pointer and the row back to the middle of
 * the apps in front of the head, TYPE_POSITION puts the pointer at a place. The pointer goes away after 5 s without a
 * move (the timer's ticks tell the time).
 */
package presentations;

import android.content.Context;
import android.os.SystemClock;

import gesture.GestureCallbacks;
import gesture.XrEvent;

public class DesktopLayout {

    public interface EventDispatcher {
        void dispatch(XrEvent event);
    }

    /** Pointer pixels per pixel of finger movement. */
    static final float SCROLL_SPEED = 1.5f;
    /** Pointer pixels per summed gyroscope reading (rad/s) of the phone. */
    static final float ROTATE_SPEED = 10f;
    /** The glasses' IMU sample period (s): a summed gyroscope reading times it is the turn (rad). */
    static final float IMU_PERIOD = 0.01f;
    /** Row pixels per radian the head turns. */
    static final float HEAD_PIXELS = 1200f;
    static final long IDLE_MILLIS = 5000;

    public final EventDispatcher eventDispatcher = this::dispatch;
    final PresentationView view;
    float pointerX;
    float pointerY;
    boolean pointerShown = true;
    /** The row's place chosen with the pointer, and the head's turn since the desktop was centred. */
    private float rowOffset;
    private float headYaw;
    private long lastMove = SystemClock.uptimeMillis();

    DesktopLayout(Context context, GestureCallbacks callbacks) {
        view = new PresentationView(context, callbacks, this);
        pointerX = view.eyeWidth / 2f;
        pointerY = view.eyeHeight / 2f;
        view.rootView.post(this::updatePointer);
    }

    private void dispatch(XrEvent event) {
        switch (event.type) {
            case XrEvent.TYPE_SCROLL:
                move(event.scrollX * SCROLL_SPEED, event.scrollY * SCROLL_SPEED);
                break;
            case XrEvent.TYPE_ROTATE:
                move(event.yaw * ROTATE_SPEED, event.pitch * ROTATE_SPEED);
                break;
            case XrEvent.TYPE_HEAD:
                headYaw += event.yaw * IMU_PERIOD;
                placeRow();
                break;
            case XrEvent.TYPE_CLICK:
                touched();
                PresentationView.tap(view.binding.leftRoot, pointerX, pointerY);
                view.copyToRightEye();
                break;
            case XrEvent.TYPE_TICK:
                if (pointerShown && SystemClock.uptimeMillis() - lastMove > IDLE_MILLIS) {
                    pointerShown = false;
                    updatePointer();
                }
                break;
            case XrEvent.TYPE_HIDE:
                view.setContentShown(false);
                break;
            case XrEvent.TYPE_SHOW:
                view.setContentShown(true);
                view.settings.refresh();
                break;
            case XrEvent.TYPE_CLEAR:
            case XrEvent.TYPE_SCREEN_OFF:
                pointerShown = false;
                updatePointer();
                break;
            case XrEvent.TYPE_CLOSE:
                rowOffset = 0;
                headYaw = 0;
                placeRow();
                placePointer(view.eyeWidth / 2f, view.eyeHeight / 2f);
                break;
            case XrEvent.TYPE_POSITION:
                placePointer(event.scrollX, event.scrollY);
                break;
            default:
                break;
        }
    }

    private void move(float dx, float dy) {
        float x = pointerX + dx;
        if (x < 0 || x > view.eyeWidth) {
            int rowEnd = view.binding.leftRootContainer.getWidth() - view.eyeWidth;
            rowOffset = Math.max(0, Math.min(rowEnd, rowOffset + (x < 0 ? x : x - view.eyeWidth)));
            placeRow();
        }
        placePointer(x, pointerY + dy);
    }

    private void placeRow() {
        view.binding.leftRootScroll.scrollTo((int) (rowOffset - headYaw * HEAD_PIXELS), 0);
    }

    private void placePointer(float x, float y) {
        pointerX = Math.max(0, Math.min(view.eyeWidth, x));
        pointerY = Math.max(0, Math.min(view.eyeHeight, y));
        touched();
    }

    private void touched() {
        lastMove = SystemClock.uptimeMillis();
        pointerShown = true;
        updatePointer();
    }

    private void updatePointer() {
        view.showPointer(pointerX, pointerY, pointerShown);
        view.copyToRightEye();
    }
}
