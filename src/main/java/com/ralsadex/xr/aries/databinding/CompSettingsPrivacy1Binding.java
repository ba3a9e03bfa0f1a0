/*
 * Gives typed access to the comp_settings_privacy_1 layout: an XRImageView, a ScrollView and a
 * TextView under a FrameLayout root. The inflate overloads inflate without attaching and pass the
 * root to bind. bind checks the three IDs in declaration order with findChildViewById and builds
 * the instance only when all three results are non-null.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingsPrivacy1Binding implements ViewBinding {
    public final XRImageView backView;
    public final ScrollView scroll;
    public final TextView text;
    private final FrameLayout rootView;

    private CompSettingsPrivacy1Binding(FrameLayout rootView, XRImageView backView, ScrollView scroll, TextView text) {
        this.rootView = rootView;
        this.backView = backView;
        this.scroll = scroll;
        this.text = text;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CompSettingsPrivacy1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. With false, a null parent is allowed
     * and the root stays detached.
     */
    public static CompSettingsPrivacy1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comp_settings_privacy_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompSettingsPrivacy1Binding bind(View rootView) {
        // If the back_view lookup is null, i still equals R.id.back_view and the exception
        // names that ID; scroll and text are then never looked up.
        int i = R.id.back_view;
        XRImageView backView = ViewBindings.findChildViewById(rootView, i);
        if (backView != null) {
            i = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, i);
            if (scroll != null) {
                i = com.youth.banner.R.id.text;
                TextView text = ViewBindings.findChildViewById(rootView, i);
                if (text != null) {
                    return new CompSettingsPrivacy1Binding((FrameLayout) rootView, backView, scroll, text);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
