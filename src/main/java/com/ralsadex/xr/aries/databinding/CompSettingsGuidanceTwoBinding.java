/*
 * Binds the comp_settings_guidance_two layout, whose XRFrameLayout root holds one required
 * XRImageView. inflate builds the view unattached, optionally adds it to parent, and passes it to
 * bind, which checks that single child before building the instance.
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

public final class CompSettingsGuidanceTwoBinding implements ViewBinding {
    public final XRFrameLayout guidanceRoot;
    public final XRImageView ivGuideUser;
    private final XRFrameLayout rootView;

    private CompSettingsGuidanceTwoBinding(XRFrameLayout rootView, XRFrameLayout guidanceRoot, XRImageView ivGuideUser) {
        this.rootView = rootView;
        this.guidanceRoot = guidanceRoot;
        this.ivGuideUser = ivGuideUser;
    }

    @Override
    public XRFrameLayout getRoot() {
        return this.rootView;
    }

    public static CompSettingsGuidanceTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompSettingsGuidanceTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comp_settings_guidance_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompSettingsGuidanceTwoBinding bind(View rootView) {
        // The root is cast first and passed twice to the constructor, so rootView and guidanceRoot
        // always name the same view. A root that is not an XRFrameLayout throws ClassCastException
        // before any lookup.
        XRFrameLayout guidanceRoot = (XRFrameLayout) rootView;
        int i = R.id.iv_guide_user;
        XRImageView ivGuideUser = ViewBindings.findChildViewById(rootView, i);
        if (ivGuideUser != null) {
            return new CompSettingsGuidanceTwoBinding(guidanceRoot, guidanceRoot, ivGuideUser);
        }
        // The message always carries the resource name of iv_guide_user, the only ID tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
