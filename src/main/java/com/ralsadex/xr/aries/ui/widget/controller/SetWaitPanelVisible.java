/*
 * A function for mPair.updateView that shows waitPanel or removes it, depending on the flag it was
 * built with. UpdateWaitText also shows this panel, but only this function hides it.
 */
package com.ralsadex.xr.aries.ui.widget.controller;

import android.view.View;

import com.ralsadex.xr.aries.databinding.ScreenLayoutFloatingButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SetWaitPanelVisible implements Function1<ScreenLayoutFloatingButtonBinding,Unit> {
    SetWaitPanelVisible(boolean value) {
        this.value = value;
    }

    private final boolean value;

    public Unit invoke(ScreenLayoutFloatingButtonBinding screenLayoutFloatingButtonBinding) {
        ScreenLayoutFloatingButtonBinding view = screenLayoutFloatingButtonBinding;

        if (value) {
            view.waitPanel.setVisibility(View.VISIBLE);
        } else {
            // GONE frees the panel's layout space, and no wait text is cleared.
            view.waitPanel.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
