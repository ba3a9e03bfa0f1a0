/*
 * One column of the dynamic (server-described) layout: a vertical stack of block cells.
 */
package com.ralsadex.xr.aries.ui.dynamiclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ColumnView extends LinearLayout {
    public ColumnView(Context context) {
        this(context, null);
    }

    public ColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
