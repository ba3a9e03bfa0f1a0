/*
 * Runs after the hide animation: makes the view GONE, clears animating so updates are accepted
 * again, returns to FLAT and resets callCount so the next show starts flat.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.animation.Animator;

import cb.o_2;

import lb.l_2;

final class HideEndAction implements l_2<Animator, o_2> {
    private final PriveToProgressView view;

    HideEndAction(PriveToProgressView view) {
        this.view = view;
    }

    @Override
    public o_2 invoke(Animator animator) {
        view.setVisibility(8);
        view.animating = false;
        view.setState(PriveToProgressView.StateMode.FLAT);
        view.callCount = 0;
        return o_2.a;
    }
}
