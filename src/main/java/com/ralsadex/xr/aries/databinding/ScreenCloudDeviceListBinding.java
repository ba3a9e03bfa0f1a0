/*
 * Holds typed references to the views of the screen_cloud_device_list layout so callers can use
 * them without searching again. Both inflate overloads build the view tree and pass its root to
 * bind. bind checks the required children in a fixed order and throws with the resource name of
 * the first one absent. Every field is set once in the private constructor, so a returned instance
 * always has all views non-null, and getRoot hands back the root.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenCloudDeviceListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final XRFrameLayout backArea;

    @NonNull
    public final XRImageView leftImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView. bind assigns it by casting the root, never by a child search, so it
     * cannot be the missing view.
     */
    @NonNull
    public final FrameLayout screenRoot;

    @NonNull
    public final XRTextView titleText;

    private ScreenCloudDeviceListBinding(@NonNull FrameLayout rootView, @NonNull XRFrameLayout backArea,
            @NonNull XRImageView leftImage, @NonNull RecyclerView recyclerView, @NonNull FrameLayout screenRoot,
            @NonNull XRTextView titleText) {
        this.rootView = rootView;
        this.backArea = backArea;
        this.leftImage = leftImage;
        this.recyclerView = recyclerView;
        this.screenRoot = screenRoot;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenCloudDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a parent and stays detached, so the
        // caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenCloudDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so a given parent only supplies layout params and
        // attaching happens explicitly below. When attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.screen_cloud_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenCloudDeviceListBinding bind(@NonNull View rootView) {
        // Looks up each required child; id holds the first one that is missing.
        int id;
        // Each break skips the return and falls to the throw with id still holding the last
        // assigned value. If both left_image and title_text are absent, left_image is reported
        // because it is checked first.
        missingId: {
            id = R.id.back_area;
            XRFrameLayout backArea = ViewBindings.findChildViewById(rootView, id);
            if (backArea == null) {
                break missingId;
            }

            id = R.id.left_image;
            XRImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here instead of the missing-view
            // error.
            FrameLayout screenRoot = (FrameLayout) rootView;

            id = R.id.title_text;
            XRTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ScreenCloudDeviceListBinding((FrameLayout) rootView, backArea, leftImage, recyclerView,
                    screenRoot, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
