/*
 * Gives a FrameLayout the XRView hover contract by forwarding every hover call to one private
 * XRViewAdapter. The adapter holds the hovered and single-hover flags and the listener, and hover
 * animations start only after setXRHoverListener has supplied a listener.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XRFrameLayout extends FrameLayout implements XRView {
    /**
     * Each view creates its own adapter, so hover state is never shared between layouts.
     */
    private final XRViewAdapter mAdapter = new XRViewAdapter();

    public XRFrameLayout(Context context) {
        super(context);
    }

    public XRFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Overrides View.setHovered without calling super, so only the adapter flag changes and
     * isHovered reads that flag back.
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
