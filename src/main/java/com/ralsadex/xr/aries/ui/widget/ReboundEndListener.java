/*
 * After the forward bounce finishes, plays the same set backwards over 100 ms instead of 350, then
 * hands cleanup to ReboundResetListener. It removes itself first, so the end of the reverse run
 * does not start yet another reverse.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class ReboundEndListener extends AnimatorListenerAdapter {

    public ReboundEndListener(AnimatorSet animatorSet, PriveToProgressView view) {
        this.animatorSet = animatorSet;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animatorSet.removeListener(this);

        AnimatorSet it = (AnimatorSet) animation;
        if (it != null) {
            it.setDuration(100);
            it.reverse();
            it.addListener(new ReboundResetListener(animatorSet, view));
        }
    }

    private final AnimatorSet animatorSet;
    private final PriveToProgressView view;
}
