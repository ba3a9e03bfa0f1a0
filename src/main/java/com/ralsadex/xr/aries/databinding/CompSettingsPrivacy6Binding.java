/*
 * Exposes the views of comp_settings_privacy_6 by type under a FrameLayout root: a back
 * XRImageView, an XRLinearLayout, two TextViews, a ScrollView, an ImageView, a Switch and an
 * XRFrameLayout. inflate builds the layout unattached, adds it to parent only when asked, and
 * passes it to bind. bind checks the eight IDs one after another in a fixed order and builds the
 * instance only when all results are non-null, so no public field of a built instance is null.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRLinearLayout;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingsPrivacy6Binding implements ViewBinding {
    public final XRImageView backView;
    public final XRLinearLayout detailButton;
    public final TextView marqueeView1;
    public final TextView marqueeView2;
    public final ScrollView scroll;
    public final ImageView uxpBg;
    public final Switch uxpSwitch;
    public final XRFrameLayout uxpView;
    private final FrameLayout rootView;

    private CompSettingsPrivacy6Binding(FrameLayout rootView, XRImageView backView, XRLinearLayout detailButton, TextView marqueeView1, TextView marqueeView2, ScrollView scroll, ImageView uxpBg, Switch uxpSwitch, XRFrameLayout uxpView) {
        this.rootView = rootView;
        this.backView = backView;
        this.detailButton = detailButton;
        this.marqueeView1 = marqueeView1;
        this.marqueeView2 = marqueeView2;
        this.scroll = scroll;
        this.uxpBg = uxpBg;
        this.uxpSwitch = uxpSwitch;
        this.uxpView = uxpView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CompSettingsPrivacy6Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires parent when attachToParent is true. The inflater itself never attaches the layout,
     * so the returned root is always the layout's own root.
     */
    public static CompSettingsPrivacy6Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comp_settings_privacy_6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompSettingsPrivacy6Binding bind(View rootView) {
        // i is overwritten before every lookup and never after a failed one, so it tracks the view
        // whose absence stops the chain.
        int i = R.id.back_view;
        XRImageView backView = ViewBindings.findChildViewById(rootView, i);
        if (backView != null) {
            i = R.id.detail_button;
            XRLinearLayout detailButton = ViewBindings.findChildViewById(rootView, i);
            if (detailButton != null) {
                i = R.id.marquee_view1;
                TextView marqueeView1 = ViewBindings.findChildViewById(rootView, i);
                if (marqueeView1 != null) {
                    i = R.id.marquee_view2;
                    TextView marqueeView2 = ViewBindings.findChildViewById(rootView, i);
                    if (marqueeView2 != null) {
                        i = R.id.scroll;
                        ScrollView scroll = ViewBindings.findChildViewById(rootView, i);
                        if (scroll != null) {
                            i = R.id.uxp_bg;
                            ImageView uxpBg = ViewBindings.findChildViewById(rootView, i);
                            if (uxpBg != null) {
                                i = R.id.uxp_switch;
                                // A view found here that is not a Switch fails this cast with
                                // ClassCastException rather than reaching the missing-view
                                // exception.
                                Switch uxpSwitch = ViewBindings.findChildViewById(rootView, i);
                                if (uxpSwitch != null) {
                                    i = R.id.uxp_view;
                                    XRFrameLayout uxpView = ViewBindings.findChildViewById(rootView, i);
                                    if (uxpView != null) {
                                        // The root cast runs last, after all eight children are
                                        // confirmed.
                                        return new CompSettingsPrivacy6Binding((FrameLayout) rootView, backView, detailButton, marqueeView1, marqueeView2, scroll, uxpBg, uxpSwitch, uxpView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For instance, a layout lacking uxp_view passes the first seven checks and throws here
        // with the uxp_view resource name. A missing detail_button would stop the chain right
        // after back_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
