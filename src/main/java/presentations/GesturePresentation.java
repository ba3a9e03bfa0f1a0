/*
 * The glasses launcher's desktop, shown on the glasses display: its views (presentationView)
 * and what it does with the events of the touchpad and the glasses (contentLayout). The glasses'
 * wheel button reaches it on EventBus: a click recentres it, a long click goes back to it from
 * an app or the browser.
 */
package presentations;

import android.app.Activity;
import android.app.Presentation;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import control.ControlCallbacks;
import gesture.GestureCallbacks;
import gesture.XrEvent;
import util.ControllerEvent;

public class GesturePresentation extends Presentation {

    public final DesktopLayout contentLayout;
    public final PresentationView presentationView;
    private final Activity activity;

    public GesturePresentation(Activity activity, Display display) {
        super(activity, display);
        this.activity = activity;
        contentLayout = new DesktopLayout(getContext(), (GestureCallbacks) activity);
        presentationView = contentLayout.view;
        setContentView(presentationView.rootView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    }

    public void dispatchEvent(XrEvent event) {
        contentLayout.eventDispatcher.dispatch(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presentationView.apps.load();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onControllerEvent(ControllerEvent event) {
        if (event == ControllerEvent.TO_CENTER) {
            dispatchEvent(XrEvent.CLOSE);
        } else if (event == ControllerEvent.RIGHT_BUTTON_LONG_CLICK) {
            ((ControlCallbacks) activity).requestLauncher();
        }
    }
}
