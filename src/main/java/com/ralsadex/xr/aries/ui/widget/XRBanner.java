/*
 * The banner library's carousel with the XRView hover contract: every hover call goes to one
 * private XRViewAdapter, as in the other XR views.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

public class XRBanner<T, BA extends BannerAdapter<T, ?>> extends Banner<T, BA> implements XRView {
    private final XRViewAdapter mAdapter = new XRViewAdapter();

    public XRBanner(Context context) {
        super(context);
    }

    public XRBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRBanner(Context context, AttributeSet attrs, int defStyleAttr) {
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
