/*
 * Binds the dialog_account_gender layout, whose LinearLayout root holds TextViews for cancel,
 * female and male. Either inflate overload produces the tree and calls bind. bind resolves
 * cancel_view, female_view and male_view in that order and stops at the first one missing. A
 * returned holder therefore always has all three fields set.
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

public final class DialogAccountGenderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cancelView;

    public final TextView femaleView;

    public final TextView maleView;

    private DialogAccountGenderBinding(LinearLayout rootView,
            TextView cancelView, TextView femaleView,
            TextView maleView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.femaleView = femaleView;
        this.maleView = maleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form: no parent and no attach, leaving the root detached with its XML layout
     * params unapplied.
     */
    public static DialogAccountGenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAccountGenderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout's root rather than parent.
        // The explicit addView below then attaches it when asked.
        View root = inflater.inflate(R.layout.dialog_account_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAccountGenderBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Example: with female_view absent, cancel_view resolves, id becomes R.id.female_view, and
        // the break skips male_view. The message then names female_view.
        missingId: {
            id = R.id.cancel_view;
            TextView cancelView = (TextView) ViewFinder.findChildView(rootView, R.id.cancel_view);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.female_view;
            TextView femaleView = (TextView) ViewFinder.findChildView(rootView, R.id.female_view);
            if (femaleView == null) {
                break missingId;
            }

            id = R.id.male_view;
            TextView maleView = (TextView) ViewFinder.findChildView(rootView, R.id.male_view);
            if (maleView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; this cast runs only after every child lookup has
            // succeeded.
            return new DialogAccountGenderBinding((LinearLayout) rootView, cancelView, femaleView,
                    maleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
