/*
 * A function for mPair.updateView that writes the wait text into tvWaitTime. It also makes
 * waitPanel visible, so an update can never land on a hidden panel.
 */
package com.ralsadex.xr.aries.ui.widget.controller;

import android.view.View;

import com.ralsadex.xr.aries.databinding.ScreenLayoutFloatingButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class UpdateWaitText implements Function1<ScreenLayoutFloatingButtonBinding,Unit> {

    UpdateWaitText(String text) {
        this.text = text;
    }

    private final String text;

    public Unit invoke(ScreenLayoutFloatingButtonBinding screenLayoutFloatingButtonBinding) {
        ScreenLayoutFloatingButtonBinding view = screenLayoutFloatingButtonBinding;
        // The panel is made visible before the text is set. Only SetWaitPanelVisible with false
        // hides it again.
        view.waitPanel.setVisibility(View.VISIBLE);
        view.tvWaitTime.setText(text);
        return Unit.INSTANCE;
    }
}
