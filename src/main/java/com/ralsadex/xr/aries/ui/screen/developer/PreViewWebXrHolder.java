/*
 * Screen holder for the WebXR preview page; it only passes its generated view binding to
 * BaseScreenHolder and adds no behaviour of its own.
 */
package com.ralsadex.xr.aries.ui.screen.developer;

import androidx.annotation.NonNull;

import com.ralsadex.xr.aries.databinding.ScreenDeveloperWebxrPreviewBinding;

import common.BaseScreenHolder;

/**
 * 预览WebXr页holder
 */
public final class PreViewWebXrHolder extends BaseScreenHolder<ScreenDeveloperWebxrPreviewBinding> {
    public PreViewWebXrHolder(@NonNull ScreenDeveloperWebxrPreviewBinding binding) {
        super(binding);
    }
}
