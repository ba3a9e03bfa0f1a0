/*
 * Runs after the hide animation: makes the view GONE, clears animating so updates are accepted
 * again, returns to FLAT and resets callCount so the next show starts flat.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.animation.Animator;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class HideEndAction implements Function1<Animator, Unit> {
    private final PriveToProgressView view;

    HideEndAction(PriveToProgressView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(Animator animator) {
        view.setVisibility(View.GONE);
        view.animating = false;
        view.setState(PriveToProgressView.StateMode.FLAT);
        view.callCount = 0;
        return Unit.INSTANCE;
    }
}
