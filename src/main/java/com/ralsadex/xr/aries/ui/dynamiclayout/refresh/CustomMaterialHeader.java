/*
 * Pull-to-refresh header of the launcher's lists: the refresh library's Material header.
 */
package com.ralsadex.xr.aries.ui.dynamiclayout.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.MaterialHeader;

public class CustomMaterialHeader extends MaterialHeader {
    public CustomMaterialHeader(Context context) {
        super(context);
    }

    public CustomMaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
