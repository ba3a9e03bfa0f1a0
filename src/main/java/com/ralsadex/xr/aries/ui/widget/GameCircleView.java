/*
 * Text view that strokes a progress arc over its text, starting at the top and sweeping clockwise
 * by percent of a full circle.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class GameCircleView extends XRTextView {
    private Paint mPaint;
    private int percent;

    /**
     * Stroke width in pixels; it also sets the insets of the arc's bounding box.
     */
    private static final int STROKE_WIDTH = 6;
    private RectF rect;

    public GameCircleView(Context context) {
        super(context);
        initPaint();
    }

    public GameCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GameCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(STROKE_WIDTH);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.parseColor("#FFDCD8DE"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        if (width > 0 && height > 0) {

            if (rect == null) {
                // The box is built once, on the first draw with a positive size. The left/top
                // inset is 21 plus half the stroke (24), the right/bottom inset is 21 plus the
                // full stroke (27); a 100 x 100 view gets (24, 24) to (73, 73).
                float padding = STROKE_WIDTH/2f + 21;
                rect = new RectF(padding, padding,
                        width - STROKE_WIDTH - 21,
                        height - STROKE_WIDTH - 21);
            }
            // Start angle -90 is twelve o'clock; percent 25 sweeps 90 degrees and percent 100 a
            // full circle.
            canvas.drawArc(rect, -90, (percent * 360f) / 100f, false, mPaint);
        }
    }

    public void setPercent(int percent) {
        // An unchanged value skips the redraw.
        if (percent == this.percent) {
            return;
        }
        this.percent = percent;
        invalidate();
    }
}
