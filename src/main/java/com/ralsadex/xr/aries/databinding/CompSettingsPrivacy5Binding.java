/*
 * Binds the comp_settings_privacy_5 layout to typed fields: a back XRImageView, a ScrollView and a
 * TextView under a FrameLayout root. Both inflate overloads end in bind. bind tries the three IDs
 * in order, stops at the first null result and reports it in a NullPointerException.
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

public final class CompSettingsPrivacy5Binding implements ViewBinding {
    public final XRImageView backView;
    public final ScrollView scroll;
    public final TextView text;
    private final FrameLayout rootView;

    private CompSettingsPrivacy5Binding(FrameLayout rootView, XRImageView backView, ScrollView scroll, TextView text) {
        this.rootView = rootView;
        this.backView = backView;
        this.scroll = scroll;
        this.text = text;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflate with no parent and no attachment, so the result is a detached root
     * ready to be added elsewhere.
     */
    public static CompSettingsPrivacy5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompSettingsPrivacy5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comp_settings_privacy_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompSettingsPrivacy5Binding bind(View rootView) {
        // Lookups run back_view, then scroll, then text. For example, if back_view and scroll are
        // found but text is not, i holds the text ID when the exception is built.
        int i = R.id.back_view;
        XRImageView backView = ViewBindings.findChildViewById(rootView, i);
        if (backView != null) {
            i = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, i);
            if (scroll != null) {
                i = com.youth.banner.R.id.text;
                TextView text = ViewBindings.findChildViewById(rootView, i);
                if (text != null) {
                    return new CompSettingsPrivacy5Binding((FrameLayout) rootView, backView, scroll, text);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
