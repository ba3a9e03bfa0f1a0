/*
 * Provides typed access to the comp_settings_privacy_4 layout: an XRImageView, a ScrollView and a
 * TextView under a FrameLayout root. inflate creates the root unattached and adds it to parent
 * when asked. bind checks the three IDs in order and returns an instance only if every result is
 * non-null.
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

public final class CompSettingsPrivacy4Binding implements ViewBinding {
    public final XRImageView backView;
    public final ScrollView scroll;
    public final TextView text;
    private final FrameLayout rootView;

    private CompSettingsPrivacy4Binding(FrameLayout rootView, XRImageView backView, ScrollView scroll, TextView text) {
        this.rootView = rootView;
        this.backView = backView;
        this.scroll = scroll;
        this.text = text;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CompSettingsPrivacy4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, the inflated view takes its layout params from it, because parent is
     * passed to inflate even though attaching is left to addView.
     */
    public static CompSettingsPrivacy4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comp_settings_privacy_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompSettingsPrivacy4Binding bind(View rootView) {
        int i = R.id.back_view;
        XRImageView backView = ViewBindings.findChildViewById(rootView, i);
        if (backView != null) {
            i = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, i);
            if (scroll != null) {
                i = com.youth.banner.R.id.text;
                TextView text = ViewBindings.findChildViewById(rootView, i);
                if (text != null) {
                    return new CompSettingsPrivacy4Binding((FrameLayout) rootView, backView, scroll, text);
                }
            }
        }
        // Thrown when any of the three lookups is null. The FrameLayout cast of the root runs only
        // on the success path, so a wrong root type shows up as ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
