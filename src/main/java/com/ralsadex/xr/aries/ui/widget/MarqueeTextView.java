/*
 * Single-line text view that scrolls overflowing text as a marquee, repeating twice, with
 * scrolling switched on and off through setRunning.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class MarqueeTextView extends XRTextView {

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 设置跑马灯效果
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        //设置单行显示
        setSingleLine(true);
        // 设置跑马灯重复次数
        setMarqueeRepeatLimit(2);
    }

    /**
     * A TextView marquee only scrolls while the view is selected or focused, so selection serves
     * as the on/off switch.
     */
    public void setRunning(boolean isRunning) {
        setSelected(isRunning);
    }
}
