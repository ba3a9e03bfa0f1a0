/*
 * Battery status icon. setPercent picks one of three drawables by charge level. Above 30 percent,
 * onDraw also paints a white fill bar over the icon whose top edge rises with the charge.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ralsadex.xrmanager.main.R;

public class BatteryImageView extends XRImageView {
    private Paint mPaint;
    /**
     * Starts at 100, so a fresh view draws a full bar before setPercent is ever called.
     */
    private int percent = 100;
    public BatteryImageView(Context context) {
        super(context);
        initPaint();
    }

    public BatteryImageView(Context context,  AttributeSet attrs){
        super(context, attrs);
        initPaint();
    }

    public BatteryImageView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint(){
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.parseColor("#FFFFFFFF"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(percent > 30) {
            // Integer arithmetic maps the charge to the bar's top edge, between y=20 and y=11 in
            // canvas pixels: 100 gives 20 - 9 = 11, and 50 gives 20 - 450/100 = 16.
            int height = 20 - 9*percent / 100;
            RectF rectF = new RectF(12, height, 18, 20);
            canvas.drawRect(rectF, mPaint);
        }
    }

    public void setPercent(int percent) {
        // Values outside 0..100 are ignored, leaving both the stored percent and the icon
        // unchanged.
        if(percent<0 || percent>100) {
            return;
        }
        this.percent = percent;
        int drawId;
        if (percent <= 20) {
            drawId = R.drawable.ic_status_battery_3;
            setImageResource(drawId);
        } else if (percent <= 30) {
            drawId = R.drawable.ic_status_battery_2;
            setImageResource(drawId);
        } else {
            drawId = R.drawable.ic_status_battery_0;
            setImageResource(drawId);

            invalidate();
        }
    }

}
