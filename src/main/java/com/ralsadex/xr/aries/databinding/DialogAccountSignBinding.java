/*
 * Binds the dialog_account_sign layout: a LinearLayout root with cancel and save TextViews, a
 * count TextView and an EditText. The inflate overloads build the view tree and pass it to bind.
 * bind looks up four ids in order and returns a holder only when every one is present, so no
 * public field is ever null.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewFinder;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAccountSignBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cancelView;

    public final TextView countText;

    public final TextView saveView;

    /**
     * Located by an id taken from com.youth.banner.R instead of the app's R class. The layout's
     * edit field must use that id.
     */
    public final EditText text;

    private DialogAccountSignBinding(LinearLayout rootView, TextView cancelView,
            TextView countText, TextView saveView, EditText text) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.countText = countText;
        this.saveView = saveView;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAccountSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the returned view is the layout root. The optional attach is
     * done by hand and needs parent to be non-null.
     */
    public static DialogAccountSignBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_account_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAccountSignBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Example: if save_view is absent, cancel_view and count_text resolve and id holds
        // R.id.save_view at the break. text is then never searched, and the message names
        // save_view.
        missingId: {
            id = R.id.cancel_view;
            TextView cancelView = (TextView) ViewFinder.findChildView(rootView, R.id.cancel_view);
            if (cancelView == null) {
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

            // The recorded id matches the lookup id, so a missing field is reported under the
            // com.youth.banner resource name.
            id = com.youth.banner.R.id.text;
            EditText text = (EditText) ViewFinder.findChildView(rootView, com.youth.banner.R.id.text);
            if (text == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all four children are found. Any
            // other root class throws ClassCastException.
            return new DialogAccountSignBinding((LinearLayout) rootView, cancelView, countText,
                    saveView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
