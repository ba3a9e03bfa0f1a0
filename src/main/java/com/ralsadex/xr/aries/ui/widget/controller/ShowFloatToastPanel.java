/*
 * A shared stateless function that puts the toast UI into its resting state. It is used by
 * showFloatToastPanel, which runs both directly and from the capture animation listener's end
 * callback.
 */
package com.ralsadex.xr.aries.ui.widget.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralsadex.xr.aries.databinding.ScreenLayoutFloatingButtonBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ShowFloatToastPanel implements Function1<ScreenLayoutFloatingButtonBinding,Unit> {
    public static final ShowFloatToastPanel INSTANCE = new ShowFloatToastPanel();

    public Unit invoke(ScreenLayoutFloatingButtonBinding screenLayoutFloatingButtonBinding) {
        ScreenLayoutFloatingButtonBinding view = screenLayoutFloatingButtonBinding;
        LinearLayout floatToastPanel = view.floatToastPanel;
        // The toast panel is shown and the capture picture removed in the same call, so the two
        // never stay visible together once this has run.
        floatToastPanel.setVisibility(View.VISIBLE);
        ImageView capturePictureView = view.capturePictureView;
        capturePictureView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
