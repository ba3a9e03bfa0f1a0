/*
 * Holds typed references to the views of the screen_dialog_message_app layout: a toast panel with
 * an icon and a message text. Either inflate overload builds the tree and passes the root to bind.
 * bind resolves three children in order and throws with the name of the first one missing. The
 * root FrameLayout is reused as container, so container and getRoot() are the same instance.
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

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenDialogMessageAppBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout dialogToast;

    /**
     * Plain ImageView; bind's cast accepts any ImageView subclass the layout uses.
     */
    @NonNull
    public final ImageView iconToast;

    @NonNull
    public final TextView msgText;

    private ScreenDialogMessageAppBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull FrameLayout dialogToast, @NonNull ImageView iconToast, @NonNull TextView msgText) {
        this.rootView = rootView;
        this.container = container;
        this.dialogToast = dialogToast;
        this.iconToast = iconToast;
        this.msgText = msgText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenDialogMessageAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenDialogMessageAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps attaching under this method's control. With attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.screen_dialog_message_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenDialogMessageAppBinding bind(@NonNull View rootView) {
        // Looks up each required child; id holds the first one that is missing.
        int id;
        // Order is dialog_toast, icon_toast, msg_text. A layout missing only msg_text passes two
        // checks and breaks on the third with id at msg_text.
        missingId: {
            // The root is used directly, so container cannot be the missing view; a
            // non-FrameLayout root throws ClassCastException.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.dialog_toast;
            FrameLayout dialogToast = ViewBindings.findChildViewById(rootView, id);
            if (dialogToast == null) {
                break missingId;
            }

            id = R.id.icon_toast;
            ImageView iconToast = ViewBindings.findChildViewById(rootView, id);
            if (iconToast == null) {
                break missingId;
            }

            id = R.id.msg_text;
            TextView msgText = ViewBindings.findChildViewById(rootView, id);
            if (msgText == null) {
                break missingId;
            }

            // Reached only after all three searches returned non-null.
            return new ScreenDialogMessageAppBinding((FrameLayout) rootView, container, dialogToast, iconToast,
                    msgText);
        }
        // Turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
