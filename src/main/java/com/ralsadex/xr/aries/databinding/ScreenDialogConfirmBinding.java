/*
 * Holds typed references to the views of the screen_dialog_confirm layout: a top image, a message
 * text, cancel and ok texts and a dialog panel. inflate creates the tree with the fixed layout and
 * always hands the root to bind. bind resolves five children in a set order and throws
 * NullPointerException naming the first absent one. The root is also exposed as container, so
 * getRoot() and container are one object.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenDialogConfirmBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final XRTextView cancelText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout dialogPanel;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final XRTextView okText;

    /**
     * Typed as a plain ImageView, so any subclass in the layout still passes the cast in bind.
     */
    @NonNull
    public final ImageView topImage;

    private ScreenDialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull XRTextView cancelText,
            @NonNull FrameLayout container, @NonNull FrameLayout dialogPanel, @NonNull TextView msgText,
            @NonNull XRTextView okText, @NonNull ImageView topImage) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.container = container;
        this.dialogPanel = dialogPanel;
        this.msgText = msgText;
        this.okText = okText;
        this.topImage = topImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's own layout params from the
        // parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenDialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches because attachToRoot is false; attaching is done by addView
        // only when asked. A null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.screen_dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenDialogConfirmBinding bind(@NonNull View rootView) {
        // Looks up each required child; id holds the first one that is missing.
        int id;
        // Order is cancel_text, dialog_panel, msg_text, ok_text, top_image. Because id is
        // reassigned before each search, a break leaves it on the view that was not found, for
        // example top_image when only the image is absent.
        missingId: {
            id = R.id.cancel_text;
            XRTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // Set from the root, not searched for; a root that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.dialog_panel;
            FrameLayout dialogPanel = ViewBindings.findChildViewById(rootView, id);
            if (dialogPanel == null) {
                break missingId;
            }

            id = R.id.msg_text;
            TextView msgText = ViewBindings.findChildViewById(rootView, id);
            if (msgText == null) {
                break missingId;
            }

            id = R.id.ok_text;
            XRTextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            // Checked last, so it is reported only when all four earlier views were found.
            id = R.id.top_image;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            return new ScreenDialogConfirmBinding((FrameLayout) rootView, cancelText, container, dialogPanel, msgText,
                    okText, topImage);
        }
        // The message uses the full resource name, including package and id/ type, rather than the
        // raw int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
