/*
 * Second-eye copy of a picture shown beside it: draws its source view (the other eye's content of
 * a presentation) on its own canvas. With no source it draws nothing; the owner invalidates it
 * when the source changes.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class TextureCopyView extends View {
    private View source;

    public TextureCopyView(Context context) {
        super(context);
    }

    public TextureCopyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureCopyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSource(View source) {
        this.source = source;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source != null) {
            // draw() leaves out the source's own scroll, which its parent applies
            canvas.save();
            canvas.translate(-source.getScrollX(), -source.getScrollY());
            source.draw(canvas);
            canvas.restore();
        }
    }
}
