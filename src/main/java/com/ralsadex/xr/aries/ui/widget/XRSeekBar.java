/*
 * Adds XRView hover support to a SeekBar by delegating every hover method to a private
 * XRViewAdapter. Enter and exit reach the listener and the shared hover animations only after
 * setXRHoverListener has been called.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class XRSeekBar extends SeekBar implements XRView {
    /**
     * Holds this seek bar's hover flags and listener; no other view shares it.
     */
    private final XRViewAdapter mAdapter = new XRViewAdapter();

    public XRSeekBar(Context context) {
        super(context);
    }

    public XRSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overrides View.isHovered, so the result comes from the adapter flag set through setHovered
     * and not from pointer tracking.
     */
    @Override
    public boolean isHovered() {
        return mAdapter.isHovered();
    }

    @Override
    public boolean isSingleHover() {
        return mAdapter.isSingleHover();
    }

    @Override
    public void onHoverEnter() {
        mAdapter.onHoverEnter();
    }

    @Override
    public void onHoverExit() {
        mAdapter.onHoverExit();
    }

    @Override
    public void setHovered(boolean hovered) {
        mAdapter.setHovered(hovered);
    }

    @Override
    public void setSingleHover(boolean singleHover) {
        mAdapter.setSingleHover(singleHover);
    }

    @Override
    public void setXRHoverListener(XRHoverListener listener) {
        mAdapter.setHoverListener(listener);
    }
}
