/*
 * Holds typed references to the views of the comp_settings_guidance layout: five XRFrameLayout
 * containers, five XRImageView elements and the root itself. The inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and hand the root to bind. bind runs
 * findChildViewById for ten IDs in a fixed order and builds an instance only when every result is
 * non-null. The constructor is private, so every instance comes from bind.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingsGuidanceBinding implements ViewBinding {
    public final XRFrameLayout flHandClick;
    public final XRFrameLayout flHandDeclin;
    public final XRFrameLayout flHandLeft;
    public final XRFrameLayout flHandRight;
    public final XRFrameLayout flHandUp;
    /**
     * Same object as rootView, kept under a second name; bind gets it by casting rootView, not by
     * an ID lookup.
     */
    public final XRFrameLayout guidanceRoot;
    public final XRImageView ivAnimHandClick;
    public final XRImageView ivAnimHandDeclin;
    public final XRImageView ivAnimHandLeft;
    public final XRImageView ivAnimHandRight;
    public final XRImageView ivAnimHandUp;
    private final XRFrameLayout rootView;

    /**
     * Private, so every argument has already passed a non-null check in bind.
     */
    private CompSettingsGuidanceBinding(XRFrameLayout rootView, XRFrameLayout flHandClick, XRFrameLayout flHandDeclin, XRFrameLayout flHandLeft, XRFrameLayout flHandRight, XRFrameLayout flHandUp, XRFrameLayout guidanceRoot, XRImageView ivAnimHandClick, XRImageView ivAnimHandDeclin, XRImageView ivAnimHandLeft, XRImageView ivAnimHandRight, XRImageView ivAnimHandUp) {
        this.rootView = rootView;
        this.flHandClick = flHandClick;
        this.flHandDeclin = flHandDeclin;
        this.flHandLeft = flHandLeft;
        this.flHandRight = flHandRight;
        this.flHandUp = flHandUp;
        this.guidanceRoot = guidanceRoot;
        this.ivAnimHandClick = ivAnimHandClick;
        this.ivAnimHandDeclin = ivAnimHandDeclin;
        this.ivAnimHandLeft = ivAnimHandLeft;
        this.ivAnimHandRight = ivAnimHandRight;
        this.ivAnimHandUp = ivAnimHandUp;
    }

    /**
     * Overrides the ViewBinding method and returns the XRFrameLayout root, which is the view bind
     * received.
     */
    @Override
    public XRFrameLayout getRoot() {
        return this.rootView;
    }

    public static CompSettingsGuidanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompSettingsGuidanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards means inflate always returns the layout
        // root, not parent, while parent still supplies layout params. When attachToParent is
        // true, parent must be non-null or parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.comp_settings_guidance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompSettingsGuidanceBinding bind(View rootView) {
        // i always holds the ID of the latest lookup, so a failed check leaves the exception below
        // naming that view. For example, a null result for fl_hand_left leaves i at
        // R.id.fl_hand_left.
        int i = R.id.fl_hand_click;
        XRFrameLayout flHandClick = ViewBindings.findChildViewById(rootView, i);
        if (flHandClick != null) {
            i = R.id.fl_hand_declin;
            XRFrameLayout flHandDeclin = ViewBindings.findChildViewById(rootView, i);
            if (flHandDeclin != null) {
                i = R.id.fl_hand_left;
                XRFrameLayout flHandLeft = ViewBindings.findChildViewById(rootView, i);
                if (flHandLeft != null) {
                    i = R.id.fl_hand_right;
                    XRFrameLayout flHandRight = ViewBindings.findChildViewById(rootView, i);
                    if (flHandRight != null) {
                        i = R.id.fl_hand_up;
                        XRFrameLayout flHandUp = ViewBindings.findChildViewById(rootView, i);
                        if (flHandUp != null) {
                            // This cast runs only after the five container checks pass. A root
                            // that is not an XRFrameLayout fails here with ClassCastException, not
                            // the missing-view exception.
                            XRFrameLayout guidanceRoot = (XRFrameLayout) rootView;
                            i = R.id.iv_anim_hand_click;
                            XRImageView ivAnimHandClick = ViewBindings.findChildViewById(rootView, i);
                            if (ivAnimHandClick != null) {
                                i = R.id.iv_anim_hand_declin;
                                XRImageView ivAnimHandDeclin = ViewBindings.findChildViewById(rootView, i);
                                if (ivAnimHandDeclin != null) {
                                    i = R.id.iv_anim_hand_left;
                                    XRImageView ivAnimHandLeft = ViewBindings.findChildViewById(rootView, i);
                                    if (ivAnimHandLeft != null) {
                                        i = R.id.iv_anim_hand_right;
                                        XRImageView ivAnimHandRight = ViewBindings.findChildViewById(rootView, i);
                                        if (ivAnimHandRight != null) {
                                            i = R.id.iv_anim_hand_up;
                                            XRImageView ivAnimHandUp = ViewBindings.findChildViewById(rootView, i);
                                            if (ivAnimHandUp != null) {
                                                return new CompSettingsGuidanceBinding((XRFrameLayout) rootView, flHandClick, flHandDeclin, flHandLeft, flHandRight, flHandUp, guidanceRoot, ivAnimHandClick, ivAnimHandDeclin, ivAnimHandLeft, ivAnimHandRight, ivAnimHandUp);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Later IDs are never tried, so only the first
        // missing view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
