/*
 * Wraps the views of the comp_settings_privacy_2 layout: an XRImageView, a ScrollView and a
 * TextView inside a FrameLayout root. Callers inflate through inflate, which defers attaching to
 * an explicit addView, and bind then checks each of the three IDs in turn. An instance exists only
 * when none of the lookups returned null.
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

public final class CompSettingsPrivacy2Binding implements ViewBinding {
    public final XRImageView backView;
    public final ScrollView scroll;
    public final TextView text;
    private final FrameLayout rootView;

    private CompSettingsPrivacy2Binding(FrameLayout rootView, XRImageView backView, ScrollView scroll, TextView text) {
        this.rootView = rootView;
        this.backView = backView;
        this.scroll = scroll;
        this.text = text;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CompSettingsPrivacy2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is always off during inflation, so the returned view is the layout root. Adding
     * it to parent is a separate step that needs parent to be non-null.
     */
    public static CompSettingsPrivacy2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comp_settings_privacy_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompSettingsPrivacy2Binding bind(View rootView) {
        int i = R.id.back_view;
        XRImageView backView = ViewBindings.findChildViewById(rootView, i);
        if (backView != null) {
            i = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, i);
            if (scroll != null) {
                i = com.youth.banner.R.id.text;
                TextView text = ViewBindings.findChildViewById(rootView, i);
                if (text != null) {
                    return new CompSettingsPrivacy2Binding((FrameLayout) rootView, backView, scroll, text);
                }
            }
        }
        // i is the ID of the lookup that returned null, so the message names that view. For
        // example, it is R.id.scroll when back_view was found but scroll was not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
