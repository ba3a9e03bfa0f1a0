/*
 * An app opened from the launcher's desktop: starts the app's launch activity on the glasses
 * display and stays behind it as a black screen; CLOSE closes it and hands the desktop back.
 */
package presentations;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;

import com.ralsadex.xr.aries.databinding.PresentationBlackBinding;
import com.ralsadex.xr.aries.ui.activity.GestureActivity;

import gesture.XrEvent;
import logging.Logger;

public class AppPresentation extends ControlPresenter {

    private final String pkg;
    private final String app;
    private final PresentationBlackBinding binding;

    public AppPresentation(Activity activity, Display display, String pkg, String app) {
        super(activity, display);
        this.pkg = pkg;
        this.app = app;
        binding = PresentationBlackBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            Logger.warn("AppPresentation", "no launch activity in " + pkg);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        GestureActivity.appLaunchPackage = pkg;
        GestureActivity.browserLaunched = false;
        GestureActivity.launchTimeMillis = System.currentTimeMillis();
        Logger.info("AppPresentation", "open " + app + " (" + pkg + ")");
        ActivityOptions options = ActivityOptions.makeBasic().setLaunchDisplayId(getDisplay().getDisplayId());
        activity.startActivity(intent, options.toBundle());
    }

    @Override
    public void onXrEvent(XrEvent event) {
        if (event.type == XrEvent.TYPE_CLOSE) {
            close();
        }
    }

    @Override
    public View getContentView() {
        return binding.getRoot();
    }
}
