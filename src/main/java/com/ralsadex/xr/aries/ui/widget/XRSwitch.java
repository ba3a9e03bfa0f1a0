/*
 * Makes a Switch an XRView by forwarding all hover calls to a private XRViewAdapter. The adapter
 * keeps the flags and the listener, and it runs hover animations only when a listener is set.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class XRSwitch extends Switch implements XRView {
    /**
     * Each switch has its own adapter, created with the view, so hover flags never leak between
     * switches.
     */
    private final XRViewAdapter mAdapter = new XRViewAdapter();

    public XRSwitch(Context context) {
        super(context);
    }

    public XRSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Skips View.setHovered entirely, so only the adapter flag changes and isHovered returns that
     * same value.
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
