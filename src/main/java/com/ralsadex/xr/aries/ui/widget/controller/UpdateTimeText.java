/*
 * A function for mPair.updateView that writes the given string into tvRecordTime. It leaves
 * visibility alone, so the text is only seen if its panel is already showing.
 */
package com.ralsadex.xr.aries.ui.widget.controller;

import com.ralsadex.xr.aries.databinding.ScreenLayoutFloatingButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class UpdateTimeText implements Function1<ScreenLayoutFloatingButtonBinding,Unit> {

    UpdateTimeText(String text) {
        this.text = text;
    }

    private final String text;
    public Unit invoke(ScreenLayoutFloatingButtonBinding screenLayoutFloatingButtonBinding) {
        ScreenLayoutFloatingButtonBinding view = screenLayoutFloatingButtonBinding;
        // The text is stored unchanged. The caller formats the time.
        view.tvRecordTime.setText(text);
        return Unit.INSTANCE;
    }

}
