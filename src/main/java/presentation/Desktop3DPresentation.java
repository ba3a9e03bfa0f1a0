/*
 * The desktop shown in 3D on the glasses' display. GlassFloatWindow only keeps a reference to it.
 */
package presentation;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

public class Desktop3DPresentation extends Presentation {

    public Desktop3DPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }
}
