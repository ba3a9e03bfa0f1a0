/*
 * Holds typed references to the views of the screen_dialog_confirm_app layout: cancel, close and
 * ok texts, two message texts and a dialog panel. The inflate overloads create the tree and
 * delegate to bind. bind checks six child ids in a fixed order and throws with the name of the
 * first missing one. The root doubles as container, and once built the object only exposes the
 * views; it keeps no other state.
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

public final class ScreenDialogConfirmAppBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final XRTextView cancelText;

    @NonNull
    public final XRTextView closeText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout dialogPanel;

    /**
     * Plain TextView, unlike the three XRTextView fields, so the cast in bind expects only
     * TextView behaviour here.
     */
    @NonNull
    public final TextView msgText1;

    @NonNull
    public final TextView msgText2;

    @NonNull
    public final XRTextView okText;

    /**
     * Private, so instances come only from bind, which has already rejected every null view.
     */
    private ScreenDialogConfirmAppBinding(@NonNull FrameLayout rootView, @NonNull XRTextView cancelText,
            @NonNull XRTextView closeText, @NonNull FrameLayout container, @NonNull FrameLayout dialogPanel,
            @NonNull TextView msgText1, @NonNull TextView msgText2, @NonNull XRTextView okText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.closeText = closeText;
        this.container = container;
        this.dialogPanel = dialogPanel;
        this.msgText1 = msgText1;
        this.msgText2 = msgText2;
        this.okText = okText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenDialogConfirmAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: no parent is used for layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenDialogConfirmAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater does not attach; parent, when given, only supplies
        // layout params. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.screen_dialog_confirm_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenDialogConfirmAppBinding bind(@NonNull View rootView) {
        // Looks up each required child; id holds the first one that is missing.
        int id;
        // Checks run cancel_text, close_text, dialog_panel, msg_text1, msg_text2, ok_text. If
        // msg_text2 and ok_text are both absent, id is left at msg_text2 when the break happens,
        // so only msg_text2 is named.
        missingId: {
            id = R.id.cancel_text;
            XRTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.close_text;
            XRTextView closeText = ViewBindings.findChildViewById(rootView, id);
            if (closeText == null) {
                break missingId;
            }

            // container is the root cast, placed between lookups, so it never triggers the
            // missing-view path.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.dialog_panel;
            FrameLayout dialogPanel = ViewBindings.findChildViewById(rootView, id);
            if (dialogPanel == null) {
                break missingId;
            }

            id = R.id.msg_text1;
            TextView msgText1 = ViewBindings.findChildViewById(rootView, id);
            if (msgText1 == null) {
                break missingId;
            }

            id = R.id.msg_text2;
            TextView msgText2 = ViewBindings.findChildViewById(rootView, id);
            if (msgText2 == null) {
                break missingId;
            }

            id = R.id.ok_text;
            XRTextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            return new ScreenDialogConfirmAppBinding((FrameLayout) rootView, cancelText, closeText, container,
                    dialogPanel, msgText1, msgText2, okText);
        }
        // Reached only through a break; id then names the absent view, and getResourceName expands
        // it to the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
