/*
 * Finishes the thin transition: detaches itself, clears animating so setCurrentProgress works
 * again, and restores scaleX to 1 so the redraw shows THIN geometry at normal scale.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

public final class StateEndListener extends AnimatorListenerAdapter {

    public StateEndListener(ObjectAnimator animator, PriveToProgressView view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.removeListener(this);
        view.animating = false;
        view.setScaleX(1f);
        view.invalidate();
    }

    private final ObjectAnimator animator;
    private final PriveToProgressView view;

}
