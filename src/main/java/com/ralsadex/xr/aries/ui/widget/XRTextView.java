/*
 * Lets a TextView act as an XRView by delegating each hover method to a private XRViewAdapter. The
 * adapter stores the hovered and single-hover flags, and enter or exit trigger animations only
 * after setXRHoverListener has been called.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class XRTextView extends TextView implements XRView {
    /**
     * This adapter is created once per text view, so its flags and listener belong to this view
     * alone.
     */
    private final XRViewAdapter mAdapter = new XRViewAdapter();

    public XRTextView(Context context) {
        super(context);
    }

    public XRTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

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

    /**
     * Overrides View.setHovered without calling super, so only the adapter flag is stored and
     * isHovered reads it back.
     */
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
