/*
 * Draws two filled triangles, each with its apex pulled toward a pointer position and its base a
 * fixed 100 px segment on y = 4080, filled with a linear gradient. updateRay stores the pointer
 * and redraws; setColor sets the paint colour and redraws.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class RayView extends View {
    private Paint mPaint;

    private LinearGradient lg1;
    private LinearGradient lg2;
    private Path path1;
    private Path path2;
    private Path path3;
    private Path path4;

    private static final int COLOR_CENTER = Color.parseColor("#E38BF6FF");
    private static final int COLOR_BORDER = Color.parseColor("#5F94FFF6");
    private static final int COLOR_CENTER_END = Color.parseColor("#AB8BF6FF");

    private static final int EYE_HALF = 50;
    private static final int EYE_DIFF = 200;
    private static final int Y_DIFF = 3000;
    private static final int VALUE = 100;
    /**
     * Raw pointer coordinates from updateRay; onDraw truncates them to int.
     */
    private float pointerX;
    private float pointerY;

    private float valueX = 0;

    public RayView(Context context) {
        super(context);
        initPaint();
    }

    public RayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public RayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int px1 = (int)pointerX;
        int py1 = (int)pointerY;
        // Integer weighted mean of 100 parts pointer to 1 part 1160: pointerX 0 gives 11, and
        // pointerX 1000 gives 101160 / 101 = 1001.
        int px = (px1 * VALUE + 1160) / (1 + VALUE);
        // Same weighting toward Y_DIFF + 1080 = 4080: pointerY 0 gives 40, and pointerY 500 gives
        // 54080 / 101 = 535.
        int py = (py1 * VALUE + Y_DIFF + 1080) / (1 + VALUE);
        path1 = new Path();
        path1.moveTo(px, py);
        // The base runs from 1110 to 1210, so it is centred on 1160, the same x the apex is
        // weighted toward.
        path1.lineTo(1110, 4080);
        path1.lineTo(1210, 4080);
        path1.close();

        // The gradient is built on the first draw from that draw's apex to the base centre and
        // reused after that; later triangles use it as well.
        if (lg1 == null) {
            lg1 = new LinearGradient(px, py, 1160, 4080, COLOR_CENTER_END,
                    COLOR_CENTER, Shader.TileMode.CLAMP);
        }
        mPaint.setShader(lg1);

        canvas.drawPath(path1, mPaint);

        // The second ray takes the pointer shifted right by 1920 and a base centred on 2680:
        // pointerX 0 gives px2 1920 and apex x 194680 / 101 = 1927.
        int px2 = px1 + 1920;
        int py2 = py1;
        px = (px2 * VALUE + 2680) / (1 + VALUE);
        py = (py2 * VALUE + Y_DIFF + 1080) / (1 + VALUE);
        path2 = new Path();
        path2.moveTo(px, py);
        path2.lineTo(2630, 4080);
        path2.lineTo(2730, 4080);
        path2.close();

        canvas.drawPath(path2, mPaint);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void translate(float value) {
        valueX = value;
        invalidate();
    }

    public void updateRay(float px, float py) {
        pointerX = px;
        pointerY = py;
        invalidate();
    }
}
