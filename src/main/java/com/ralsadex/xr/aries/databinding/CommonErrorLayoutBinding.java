/*
 * Binds the common_error_layout layout to typed fields: an error image, a tip text and a refresh
 * control inside a RelativeLayout root. inflate builds the tree and hands the root to bind. bind
 * casts it, then checks three lookups in a fixed order. Either every field is set or a
 * NullPointerException names the first view that could not be found.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CommonErrorLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout errorLayout;

    public final ImageView ivNetError;

    public final TextView tvNetErrorTip;

    /**
     * Typed as XRTextView, so the view under R.id.tv_refresh must be that class or the cast in
     * bind throws.
     */
    public final XRTextView tvRefresh;

    private CommonErrorLayoutBinding(RelativeLayout rootView,
            RelativeLayout errorLayout, ImageView ivNetError,
            TextView tvNetErrorTip, XRTextView tvRefresh) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.ivNetError = ivNetError;
        this.tvNetErrorTip = tvNetErrorTip;
        this.tvRefresh = tvRefresh;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CommonErrorLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonErrorLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given with attach set to false so layout parameters can come from it. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.common_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonErrorLayoutBinding bind(View rootView) {
        // errorLayout is the root view itself. A root that is not a RelativeLayout fails here,
        // before any lookup.
        final RelativeLayout errorLayout = (RelativeLayout) rootView;

        int id;
        missingId:
        {
            // Setting id ahead of each lookup lets the break exit report exactly the view that
            // failed. For example, a missing tv_net_error_tip leaves id at that value, and
            // tv_refresh is never checked.
            id = R.id.iv_net_error;
            ImageView ivNetError = ViewBindings.findChildViewById(rootView, R.id.iv_net_error);
            if (ivNetError != null) {
                id = R.id.tv_net_error_tip;
                TextView tvNetErrorTip = ViewBindings.findChildViewById(rootView, R.id.tv_net_error_tip);
                if (tvNetErrorTip != null) {
                    id = R.id.tv_refresh;
                    XRTextView tvRefresh = ViewBindings.findChildViewById(rootView, R.id.tv_refresh);
                    if (tvRefresh != null) {
                        // This is reached only after all three lookups were non-null. The same
                        // root object is passed both as the root and as errorLayout.
                        return new CommonErrorLayoutBinding((RelativeLayout) rootView, errorLayout, ivNetError,
                            tvNetErrorTip, tvRefresh);
                    }
                }
            }
            break missingId;
        }
        // getResourceName maps the id that failed to its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
