/*
 * Holds typed references to the views of the screen_developer_webxr_preview layout, including a
 * CodeEditView input, a close icon and an ok text. Inflation always ends in bind, which resolves
 * four required children in order and fails with the first absent id's resource name. container is
 * never looked up as a child: it is the root cast to FrameLayout, so it and getRoot() are the same
 * instance.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.CodeEditView;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenDeveloperWebxrPreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Public alias of the private rootView; changes through either reference act on one view.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout dialogPanel;

    @NonNull
    public final CodeEditView etInputCode;

    @NonNull
    public final XRImageView ivClose;

    @NonNull
    public final XRTextView okText;

    private ScreenDeveloperWebxrPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull FrameLayout dialogPanel, @NonNull CodeEditView etInputCode, @NonNull XRImageView ivClose,
            @NonNull XRTextView okText) {
        this.rootView = rootView;
        this.container = container;
        this.dialogPanel = dialogPanel;
        this.etInputCode = etInputCode;
        this.ivClose = ivClose;
        this.okText = okText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenDeveloperWebxrPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenDeveloperWebxrPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is fixed. parent only contributes layout params because attachToRoot
        // is false, and the view is added to it afterwards only when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.screen_developer_webxr_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenDeveloperWebxrPreviewBinding bind(@NonNull View rootView) {
        // Looks up each required child; id holds the first one that is missing.
        int id;
        missingId: {
            // Needs no null check because the root itself is used. If the root is not a
            // FrameLayout, ClassCastException is thrown before any child is checked.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.dialog_panel;
            FrameLayout dialogPanel = ViewBindings.findChildViewById(rootView, id);
            if (dialogPanel == null) {
                break missingId;
            }

            id = R.id.et_input_code;
            CodeEditView etInputCode = ViewBindings.findChildViewById(rootView, id);
            if (etInputCode == null) {
                break missingId;
            }

            // A view with this id but of another class makes the cast throw ClassCastException,
            // not the NullPointerException below.
            id = R.id.iv_close;
            XRImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ok_text;
            XRTextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            // The root is cast again for the private rootView field; both casts yield the same
            // instance.
            return new ScreenDeveloperWebxrPreviewBinding((FrameLayout) rootView, container, dialogPanel, etInputCode,
                    ivClose, okText);
        }
        // getResourceName returns the full package:type/entry form, so the message carries the
        // package prefix and id/ plus the entry name, for example id/ok_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
