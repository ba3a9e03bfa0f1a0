/*
 * Binds the dialog_account_avatar layout: a LinearLayout root holding three TextViews found by
 * cancel_view, capture_view and gallery_view. Both inflate overloads create the tree and hand it
 * to bind. bind checks the three ids in that order and either returns a holder with every field
 * set or throws, naming the first id it could not find.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewFinder;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAccountAvatarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cancelView;

    public final TextView captureView;

    public final TextView galleryView;

    private DialogAccountAvatarBinding(LinearLayout rootView,
            TextView cancelView, TextView captureView,
            TextView galleryView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.captureView = captureView;
        this.galleryView = galleryView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and its XML layout params are not applied
     * to any container.
     */
    public static DialogAccountAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAccountAvatarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the dialog's own root. When attachToParent is
        // true, the root is added to parent by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_account_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAccountAvatarBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Example: if capture_view is absent, cancel_view is found first, id is set to
        // R.id.capture_view, and the break skips gallery_view. The message then names
        // capture_view.
        missingId: {
            id = R.id.cancel_view;
            TextView cancelView = (TextView) ViewFinder.findChildView(rootView, R.id.cancel_view);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.capture_view;
            TextView captureView = (TextView) ViewFinder.findChildView(rootView, R.id.capture_view);
            if (captureView == null) {
                break missingId;
            }

            id = R.id.gallery_view;
            TextView galleryView = (TextView) ViewFinder.findChildView(rootView, R.id.gallery_view);
            if (galleryView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children are found. Any other
            // root class throws ClassCastException here.
            return new DialogAccountAvatarBinding((LinearLayout) rootView, cancelView, captureView,
                    galleryView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
