/*
 * Holds the root LinearLayout of screen_glass_float_view_container and two nested bindings for its
 * left and right children. The layout comes from the main R class, while the child ids left and
 * right come from the imported R's id class. bind finds each child and wraps it with
 * ScreenLayoutFloatingButtonBinding.bind, left fully before right. If a child is absent, it throws
 * with that child's resource name.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenGlassFloatViewContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding for the child with id left, not a view. Its own fields reach the views inside that
     * child.
     */
    @NonNull
    public final ScreenLayoutFloatingButtonBinding left;

    @NonNull
    public final ScreenLayoutFloatingButtonBinding right;

    private ScreenGlassFloatViewContainerBinding(@NonNull LinearLayout rootView,
            @NonNull ScreenLayoutFloatingButtonBinding left, @NonNull ScreenLayoutFloatingButtonBinding right) {
        this.rootView = rootView;
        this.left = left;
        this.right = right;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenGlassFloatViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenGlassFloatViewContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The fully qualified name is needed because the imported R is another class; attachToRoot
        // stays false so attaching is done only by addView below.
        View root = inflater.inflate(com.ralsadex.xrmanager.main.R.layout.screen_glass_float_view_container, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenGlassFloatViewContainerBinding bind(@NonNull View rootView) {
        // Looks up each required child; id holds the first one that is missing.
        int id;
        missingId: {
            // id is set before the search so a break reports left when that child is absent.
            id = R.id.left;
            View left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }
            // Runs before right is searched, so a failure inside this nested bind surfaces before
            // right is checked.
            ScreenLayoutFloatingButtonBinding binding_left = ScreenLayoutFloatingButtonBinding.bind(left);

            id = R.id.right;
            View right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }
            ScreenLayoutFloatingButtonBinding binding_right = ScreenLayoutFloatingButtonBinding.bind(right);

            // The root is cast to LinearLayout; a root of another type throws ClassCastException
            // instead of the missing-view error.
            return new ScreenGlassFloatViewContainerBinding((LinearLayout) rootView, binding_left, binding_right);
        }
        // Reached only through a break, with id at left or right, whichever search returned null
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
