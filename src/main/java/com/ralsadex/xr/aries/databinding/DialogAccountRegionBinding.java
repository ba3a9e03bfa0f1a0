/*
 * Binds the dialog_account_region layout: a LinearLayout root with a back TextView, a RecyclerView
 * and a title TextView. Both inflate overloads lead to bind, which resolves back_view,
 * recycler_view and title_text in that order. It returns a holder only if all three exist.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewFinder;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAccountRegionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView backView;

    /**
     * Returned exactly as found. bind sets no adapter or layout manager on it, so callers must
     * supply both before it shows rows.
     */
    public final RecyclerView recyclerView;

    public final TextView titleText;

    private DialogAccountRegionBinding(LinearLayout rootView, TextView backView,
            RecyclerView recyclerView, TextView titleText) {
        this.rootView = rootView;
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root comes back detached.
     */
    public static DialogAccountRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAccountRegionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the region dialog's root itself. Attaching,
        // if requested, is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_account_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAccountRegionBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Example: if recycler_view is absent, back_view is found and id is R.id.recycler_view
        // when the break runs. title_text is skipped, and the message names recycler_view.
        missingId: {
            id = R.id.back_view;
            TextView backView = (TextView) ViewFinder.findChildView(rootView, R.id.back_view);
            if (backView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) ViewFinder.findChildView(rootView, R.id.title_text);
            if (titleText == null) {
                break missingId;
            }

            return new DialogAccountRegionBinding((LinearLayout) rootView, backView, recyclerView,
                    titleText);
        }
        // The resource name comes from the id of the failed lookup and is appended to the fixed
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
