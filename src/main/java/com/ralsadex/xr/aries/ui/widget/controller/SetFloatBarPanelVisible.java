/*
 * A function for mPair.updateView that shows floatBarPanel when constructed with true and removes
 * it when constructed with false. It sets nothing else on the binding.
 */
package com.ralsadex.xr.aries.ui.widget.controller;

import android.view.View;

import com.ralsadex.xr.aries.databinding.ScreenLayoutFloatingButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SetFloatBarPanelVisible implements Function1<ScreenLayoutFloatingButtonBinding, Unit> {

    SetFloatBarPanelVisible(boolean value) {
        this.value = value;
    }

    private final boolean value;

    public Unit invoke(ScreenLayoutFloatingButtonBinding screenLayoutFloatingButtonBinding) {
        ScreenLayoutFloatingButtonBinding view = screenLayoutFloatingButtonBinding;

        if (value) {
            view.floatBarPanel.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
            view.floatBarPanel.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
