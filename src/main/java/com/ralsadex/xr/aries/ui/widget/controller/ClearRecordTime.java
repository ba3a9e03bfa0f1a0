/*
 * A shared stateless instance that empties tvRecordTime. init applies it through updateView so the
 * record-time text starts blank.
 */
package com.ralsadex.xr.aries.ui.widget.controller;

import com.ralsadex.xr.aries.databinding.ScreenLayoutFloatingButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ClearRecordTime implements Function1<ScreenLayoutFloatingButtonBinding,Unit> {

    public static final ClearRecordTime INSTANCE = new ClearRecordTime();

    public Unit invoke(ScreenLayoutFloatingButtonBinding screenLayoutFloatingButtonBinding) {
        ScreenLayoutFloatingButtonBinding view = screenLayoutFloatingButtonBinding;
        // This sets an empty string rather than hiding the view.
        view.tvRecordTime.setText("");
        return Unit.INSTANCE;
    }
}
