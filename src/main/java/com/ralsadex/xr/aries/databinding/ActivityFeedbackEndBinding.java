/*
 * Wraps the activity_feedback_end layout, whose FrameLayout root has a single required view,
 * back_button. The inflate methods inflate that layout and pass it to bind, which builds the
 * instance or throws naming the missing id.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * The only public field is backButton, so a bind succeeds whenever that one id is present and the
 * root is a FrameLayout.
 */
public final class ActivityFeedbackEndBinding implements ViewBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    private final FrameLayout rootView;

    private ActivityFeedbackEndBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView backButton) {
        this.rootView = rootView;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ActivityFeedbackEndBinding} for root view.
     */
    @NonNull
    public static ActivityFeedbackEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Bind view to bindings.
     */
    @NonNull
    public static ActivityFeedbackEndBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labeled block has one exit, taken only when back_button returns
        // null.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Casting the root to FrameLayout means a root of another type throws
            // ClassCastException here.
            return new ActivityFeedbackEndBinding((FrameLayout) rootView, backButton);
        }
        // id can only hold the back_button id at this point, so the message always ends with that
        // view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates {@link ActivityFeedbackEndBinding} for view hierarchy represented by {@code parent}.
     */
    @NonNull
    public static ActivityFeedbackEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root; when attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_feedback_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
