/*
 * Holds typed references to the views of the screen_dialog_message layout: a message text inside a
 * ScrollView, a LinearLayout panel and an ok text. inflate builds the tree from the fixed layout
 * and always goes through bind. bind checks four children in a set order and throws
 * NullPointerException naming the first absent one. The root FrameLayout doubles as container and
 * is returned by getRoot.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenDialogMessageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final XRTextView okText;

    /**
     * Typed as LinearLayout; a view with this id of another class makes bind throw
     * ClassCastException, not the missing-view error.
     */
    @NonNull
    public final LinearLayout panel1;

    @NonNull
    public final ScrollView scrollView;

    private ScreenDialogMessageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull TextView msgText, @NonNull XRTextView okText, @NonNull LinearLayout panel1,
            @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.container = container;
        this.msgText = msgText;
        this.okText = okText;
        this.panel1 = panel1;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenDialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false; a non-null parent only provides layout params, and addView runs
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.screen_dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenDialogMessageBinding bind(@NonNull View rootView) {
        // Looks up each required child; id holds the first one that is missing.
        int id;
        // Order is msg_text, ok_text, panel1, scroll_view. If ok_text and scroll_view are absent,
        // the break at ok_text leaves id there, so scroll_view is never reached or named.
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

            id = R.id.panel1;
            LinearLayout panel1 = ViewBindings.findChildViewById(rootView, id);
            if (panel1 == null) {
                break missingId;
            }

            // Last check, so the ScrollView is reported only when the other three children exist.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new ScreenDialogMessageBinding((FrameLayout) rootView, container, msgText, okText, panel1,
                    scrollView);
        }
        // id still holds the failed lookup's value; getResourceName expands it to package:id/name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
