/*
 * Ends the slide-in by detaching itself and pinning alpha to 1 and translationX to 0, so the view
 * rests at its final place even when the animation ends early through cancel.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class ShowEndListener extends AnimatorListenerAdapter {

    public ShowEndListener(AnimatorSet animatorSet, PriveToProgressView view) {
        this.animatorSet = animatorSet;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animatorSet.removeListener(this);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.invalidate();
    }

    private final AnimatorSet animatorSet;
    private final PriveToProgressView view;

}
