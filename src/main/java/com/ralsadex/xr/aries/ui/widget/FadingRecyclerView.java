/*
 * RecyclerView whose top fading edge always has zero strength while the bottom edge keeps
 * RecyclerView's own strength, so when fading edges are enabled only the bottom of the list fades.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class FadingRecyclerView extends RecyclerView {
    @Override
    public float getTopFadingEdgeStrength() {
        return 0.0F;
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        return super.getBottomFadingEdgeStrength();
    }

    public FadingRecyclerView(Context context) {
        super(context);
    }

    public FadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
