/*
 * Holds typed views of comp_settings_privacy_3 under a FrameLayout root: a back XRImageView, an
 * install FrameLayout with a plain View separator, a ScrollView and four TextViews. inflate never
 * lets the inflater attach and adds the root to parent itself when asked. bind then checks eight
 * IDs in turn and builds an instance only if all of them are present. The constructor is private,
 * so the fields of a built instance are never null.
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

public final class CompSettingsPrivacy3Binding implements ViewBinding {
    public final XRImageView backView;
    public final FrameLayout installContainer;
    /**
     * Typed only as View, so bind stores the lookup result without a cast and any view class is
     * accepted for this ID.
     */
    public final View installSeparator;
    public final ScrollView scroll;
    public final TextView textFile;
    public final TextView textFloatPerm;
    public final TextView textInstall;
    public final TextView textUsb;
    private final FrameLayout rootView;

    private CompSettingsPrivacy3Binding(FrameLayout rootView, XRImageView backView, FrameLayout installContainer, View installSeparator, ScrollView scroll, TextView textFile, TextView textFloatPerm, TextView textInstall, TextView textUsb) {
        this.rootView = rootView;
        this.backView = backView;
        this.installContainer = installContainer;
        this.installSeparator = installSeparator;
        this.scroll = scroll;
        this.textFile = textFile;
        this.textFloatPerm = textFloatPerm;
        this.textInstall = textInstall;
        this.textUsb = textUsb;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CompSettingsPrivacy3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompSettingsPrivacy3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comp_settings_privacy_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step moves on to the next only if the previous view exists. i is reassigned before
     * every lookup, so it always matches the view being checked.
     */
    public static CompSettingsPrivacy3Binding bind(View rootView) {
        int i = R.id.back_view;
        XRImageView backView = ViewBindings.findChildViewById(rootView, i);
        if (backView != null) {
            i = R.id.install_container;
            FrameLayout installContainer = ViewBindings.findChildViewById(rootView, i);
            if (installContainer != null) {
                i = R.id.install_separator;
                // The only lookup with no cast, so a missing separator can fail only the null
                // check, never with a ClassCastException.
                View installSeparator = ViewBindings.findChildViewById(rootView, i);
                if (installSeparator != null) {
                    i = R.id.scroll;
                    ScrollView scroll = ViewBindings.findChildViewById(rootView, i);
                    if (scroll != null) {
                        i = R.id.text_file;
                        TextView textFile = ViewBindings.findChildViewById(rootView, i);
                        if (textFile != null) {
                            i = R.id.text_float_perm;
                            TextView textFloatPerm = ViewBindings.findChildViewById(rootView, i);
                            if (textFloatPerm != null) {
                                i = R.id.text_install;
                                TextView textInstall = ViewBindings.findChildViewById(rootView, i);
                                if (textInstall != null) {
                                    i = R.id.text_usb;
                                    TextView textUsb = ViewBindings.findChildViewById(rootView, i);
                                    if (textUsb != null) {
                                        // The root cast happens only once all eight children
                                        // exist; a root of another type throws ClassCastException
                                        // here.
                                        return new CompSettingsPrivacy3Binding((FrameLayout) rootView, backView, installContainer, installSeparator, scroll, textFile, textFloatPerm, textInstall, textUsb);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For instance, if text_float_perm is absent, i holds R.id.text_float_perm, and
        // text_install and text_usb are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
