/*
 * Holds the hover state that the XR widgets delegate to, and drives the shared
 * HoverAnimationManager on hover enter and exit. The two flags are plain fields set by setHovered
 * and setSingleHover. Hover callbacks do nothing until setHoverListener supplies a listener, and
 * when one is set it is told before any animation work. Attach callbacks are passed on only to a
 * listener set through setViewAttachListener.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.animation.AnimatorSet;
import android.view.View;
import androidx.activity.DeferredTask;
import hover.HoverAnimationManager;

public class XRViewAdapter implements XRView, IViewAttachListener {
    /**
     * These fields are public and unsynchronized; both flags start false and the getters return
     * them unchanged.
     */
    public boolean hovered = false;
    public boolean singleHover = false;
    public XRHoverListener mHoverListener;
    private IViewAttachListener mAttachListener;

    @Override
    public boolean isHovered() {
        return hovered;
    }

    @Override
    public boolean isSingleHover() {
        return singleHover;
    }

    @Override
    public void onAttachedToWindow(View view) {
        if (mAttachListener != null) {
            mAttachListener.onAttachedToWindow(view);
        }
    }

    @Override
    public void onDetachedFromWindow(View view) {
        if (mAttachListener != null) {
            mAttachListener.onDetachedFromWindow(view);
        }
    }

    @Override
    public void onHoverEnter() {
        if (mHoverListener != null) {
            mHoverListener.onHoverEnter();
            // React to hover enter event: cancel running animations, then post a delayed task
            HoverAnimationManager manager = HoverAnimationManager.getInstance();
            // Both manager-wide sets are cancelled and cleared before the post, so a new enter
            // stops any animation that any view started. The DeferredTask built from the manager then
            // runs 20 ms later on the manager's handler.
            AnimatorSet primary = manager.primaryAnimatorSet;
            if (primary != null) {
                primary.cancel();
                manager.primaryAnimatorSet = null;
            }
            AnimatorSet secondary = manager.secondaryAnimatorSet;
            if (secondary != null) {
                secondary.cancel();
                manager.secondaryAnimatorSet = null;
            }
            manager.handler.postDelayed(new DeferredTask(manager), 20L);
        }
    }

    @Override
    public void onHoverExit() {
        if (mHoverListener != null) {
            mHoverListener.onHoverExit();
            // React to hover leave event
            HoverAnimationManager.getInstance().handleHoverExit();
        }
    }

    public void setHoverListener(XRHoverListener l) {
        this.mHoverListener = l;
    }

    @Override
    public void setHovered(boolean hovered) {
        this.hovered = hovered;
    }

    @Override
    public void setSingleHover(boolean singleHover) {
        this.singleHover = singleHover;
    }

    public void setViewAttachListener(IViewAttachListener l) {
        this.mAttachListener = l;
    }
}
