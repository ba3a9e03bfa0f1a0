/*
 * Gives a RelativeLayout the XRView hover contract by passing each hover call straight to a
 * private XRViewAdapter. Hover state lives in the adapter, and enter or exit produces animation
 * only once setXRHoverListener has handed the adapter a listener.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 扩展RelativeLayout，使其支持hover动画
 */
public class XRRelativeLayout extends RelativeLayout implements XRView {
    /**
     * The field is final and built per instance, so each layout keeps its own flags and listener.
     */
    private final XRViewAdapter mAdapter = new XRViewAdapter();

    public XRRelativeLayout(Context context) {
        super(context);
    }

    public XRRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Replaces View.setHovered without a super call, so the platform hovered state is left
     * untouched and only the adapter flag is set.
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
