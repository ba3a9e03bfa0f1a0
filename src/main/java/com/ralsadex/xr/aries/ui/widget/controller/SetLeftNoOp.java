/*
 * A shared instance that returns Unit and leaves the binding untouched. init passes it to
 * mPair.setLeft.
 */
package com.ralsadex.xr.aries.ui.widget.controller;

import com.ralsadex.xr.aries.databinding.ScreenLayoutFloatingButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SetLeftNoOp implements Function1<ScreenLayoutFloatingButtonBinding,Unit> {
    public static final SetLeftNoOp INSTANCE = new SetLeftNoOp();

    public Unit invoke(ScreenLayoutFloatingButtonBinding binding) {
        return Unit.INSTANCE;
    }
}
