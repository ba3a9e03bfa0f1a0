/*
 * Second-eye copy of a texture shown beside it (the video or desktop picture of a presentation).
 * The presentation that feeds it comes with its own issue; until then it is a plain view.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextureCopyView extends View {
    public TextureCopyView(Context context) {
        super(context);
    }

    public TextureCopyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureCopyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
