/*
 * An event of the phone's touchpad, gyroscope or the glasses' head tracker, handed to the
 * presentations on the glasses. scrollX/scrollY are a touchpad scroll (or, for TYPE_POSITION, the
 * pointer's place); pitch/yaw a turn of the phone (TYPE_ROTATE, taken from the reused ring of
 * history) or of the head (TYPE_HEAD, yaw only). HIDE, SHOW, SCREEN_OFF, CLEAR and CLOSE are
 * shared instances without data.
 */
package gesture;

import java.util.ArrayList;
import java.util.List;

public class XrEvent {

    public static final int TYPE_SCROLL = 1;
    public static final int TYPE_CLICK = 2;
    public static final int TYPE_ROTATE = 3;
    public static final int TYPE_HEAD = 4;
    public static final int TYPE_TICK = 5;
    public static final int TYPE_HIDE = 100;
    public static final int TYPE_SHOW = 101;
    public static final int TYPE_SCREEN_OFF = 102;
    public static final int TYPE_CLEAR = 103;
    public static final int TYPE_CLOSE = 104;
    public static final int TYPE_POSITION = 110;

    public static final XrEvent HIDE = new XrEvent(TYPE_HIDE);
    public static final XrEvent SHOW = new XrEvent(TYPE_SHOW);
    public static final XrEvent SCREEN_OFF = new XrEvent(TYPE_SCREEN_OFF);
    public static final XrEvent CLEAR = new XrEvent(TYPE_CLEAR);
    public static final XrEvent CLOSE = new XrEvent(TYPE_CLOSE);

    /** 30 rotate events reused in turn for the phone's gyroscope. */
    public static final List<XrEvent> history = new ArrayList<>();
    public static int historyIndex;

    static {
        for (int i = 0; i < 30; i++) {
            history.add(new XrEvent(TYPE_ROTATE));
        }
    }

    public final int type;
    public float scrollX;
    public float scrollY;
    public float pitch;
    public float yaw;

    public XrEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "XrEvent(" + type + ")";
    }
}
