/*
 * Ends the reversed bounce: clears reboundAnimatorSet so showReboundAnimation may start again, and
 * puts translationY, scaleY and scaleX back to rest. It receives the same set that
 * ReboundEndListener reversed.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class ReboundResetListener extends AnimatorListenerAdapter {

    public ReboundResetListener(AnimatorSet animatorSet, PriveToProgressView view) {
        this.animatorSet = animatorSet;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animatorSet.removeListener(this);
        view.reboundAnimatorSet = null;
        view.setTranslationY(0f);
        view.setScaleY(1f);
        view.setScaleX(1f);
        view.invalidate();
    }

    private final AnimatorSet animatorSet;
    private final PriveToProgressView view;

}
