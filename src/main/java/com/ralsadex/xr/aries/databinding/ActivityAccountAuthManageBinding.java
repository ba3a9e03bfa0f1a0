/*
 * View binding for activity_account_auth_manage: inflate builds the layout, and bind resolves its
 * four child views into public final fields, with getRoot returning the FrameLayout root. Lookups
 * run in a fixed order, and the first missing view aborts binding with an exception that names it.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountAuthManageBinding implements ViewBinding {
    public final ImageView backButton;
    public final TextView noContentText;
    public final RecyclerView recyclerView;
    private final FrameLayout rootView;
    public final FrameLayout titleView;

    private ActivityAccountAuthManageBinding(FrameLayout rootView, ImageView backButton, TextView noContentText, RecyclerView recyclerView, FrameLayout titleView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.noContentText = noContentText;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override // p2.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAccountAuthManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountAuthManageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind gets the layout's own root. Attaching happens
        // through addView when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_account_auth_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountAuthManageBinding bind(View rootView) {
        // Example: if recycler_view is missing, id was set to R.id.recycler_view just before
        // that lookup, so the thrown message names recycler_view.
        int id = R.id.back_button;
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
        if (backButton != null) {
            id = R.id.no_content_text;
            TextView noContentText = ViewBindings.findChildViewById(rootView, R.id.no_content_text);
            if (noContentText != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                if (recyclerView != null) {
                    id = R.id.title_view;
                    FrameLayout titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
                    if (titleView != null) {
                        // Casting rootView to FrameLayout assumes that the layout's root element
                        // is a FrameLayout.
                        return new ActivityAccountAuthManageBinding((FrameLayout) rootView, backButton, noContentText, recyclerView, titleView);
                    }
                }
            }
        }
        // The missing view is reported as a NullPointerException whose message carries the full
        // resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
