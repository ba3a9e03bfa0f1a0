/*
 * Holds typed references to the views of the screen_dialog_login_tip_view layout: a message text
 * and an ok text inside a FrameLayout root. inflate builds the tree from the fixed layout and
 * passes the root to bind. bind needs only two child lookups, so it can fail only on msg_text or
 * ok_text. The root is reused as container.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenDialogLoginTipViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final XRTextView okText;

    /**
     * Private so every instance has passed bind's checks and all four fields are non-null.
     */
    private ScreenDialogLoginTipViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull TextView msgText, @NonNull XRTextView okText) {
        this.rootView = rootView;
        this.container = container;
        this.msgText = msgText;
        this.okText = okText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenDialogLoginTipViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, leaving the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenDialogLoginTipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.screen_dialog_login_tip_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenDialogLoginTipViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; id holds the first one that is missing.
        int id;
        // msg_text is checked before ok_text; if both are absent, only msg_text is reported.
        missingId: {
            FrameLayout container = (FrameLayout) rootView;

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

            // The same root is passed as both rootView and container.
            return new ScreenDialogLoginTipViewBinding((FrameLayout) rootView, container, msgText, okText);
        }
        // id here is the one whose search came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
