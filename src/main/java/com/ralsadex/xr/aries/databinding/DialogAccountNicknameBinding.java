/*
 * Binds the dialog_account_nickname layout: a LinearLayout root with cancel and save TextViews, a
 * clear ImageView, a count TextView and an EditText. The inflate overloads create the tree and
 * delegate to bind, which checks five ids in a fixed order. It returns a fully populated holder or
 * throws, naming the first missing id.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewFinder;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAccountNicknameBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cancelView;

    public final ImageView clearView;

    public final TextView countText;

    public final TextView saveView;

    /**
     * Found by an id from com.youth.banner.R, not the app's R class. The layout's input field must
     * carry that id.
     */
    public final EditText text;

    private DialogAccountNicknameBinding(LinearLayout rootView,
            TextView cancelView, ImageView clearView,
            TextView countText, TextView saveView, EditText text) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.clearView = clearView;
        this.countText = countText;
        this.saveView = saveView;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAccountNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached, so the returned view is its own root. When attachToParent
     * is true it is then added to parent, which must be non-null.
     */
    public static DialogAccountNicknameBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_account_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAccountNicknameBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Example: if count_text is missing, cancel_view and clear_view are found first and id
        // holds R.id.count_text at the break. save_view and text are never searched, and the
        // message names count_text.
        missingId: {
            id = R.id.cancel_view;
            TextView cancelView = (TextView) ViewFinder.findChildView(rootView, R.id.cancel_view);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.clear_view;
            ImageView clearView = (ImageView) ViewFinder.findChildView(rootView, R.id.clear_view);
            if (clearView == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = (TextView) ViewFinder.findChildView(rootView, R.id.count_text);
            if (countText == null) {
                break missingId;
            }

            id = R.id.save_view;
            TextView saveView = (TextView) ViewFinder.findChildView(rootView, R.id.save_view);
            if (saveView == null) {
                break missingId;
            }

            // Both the recorded id and the lookup use the com.youth.banner.R constant, so a
            // missing field is reported under that resource's full name.
            id = com.youth.banner.R.id.text;
            EditText text = (EditText) ViewFinder.findChildView(rootView, com.youth.banner.R.id.text);
            if (text == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five children resolve. A root of
            // another class throws ClassCastException here.
            return new DialogAccountNicknameBinding((LinearLayout) rootView, cancelView, clearView,
                    countText, saveView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
