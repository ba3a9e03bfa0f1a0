/*
 * View that mirrors another view by drawing the source view's content onto its own canvas in
 * onDraw; with no source set, it draws nothing extra.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class CommonCopyView extends View {
    public View mSource;
    /**
     * Setting the source does not invalidate, so the copy shows the new source only on this view's
     * next redraw.
     */
    public void setSource(View source) {
        this.mSource = source;
    }

    public CommonCopyView(Context context) {
        super(context);
    }

    public CommonCopyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonCopyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSource != null) {
            mSource.draw(canvas);
        }
    }

}
