/*
 * The capture's mark on the recorded display: a Presentation on the recorder's virtual display
 * that flashes white over what the glasses show, so the capture is seen in the picture, and
 * closes itself after 300 ms.
 */
package dialog;

import android.app.Activity;
import android.app.Presentation;
import android.graphics.Color;
import android.view.Display;
import android.view.View;

public final class ScreenCaptureDialog extends Presentation {

    public ScreenCaptureDialog(Activity activity, Display display) {
        super(activity, display);
        View flash = new View(activity);
        flash.setBackgroundColor(Color.WHITE);
        setContentView(flash);
    }

    @Override
    public void show() {
        super.show();
        getWindow().getDecorView().postDelayed(this::dismiss, 300);
    }
}
