/*
 * Binds the dialog_account_birthday layout: a LinearLayout root with a cancel TextView, a
 * DatePicker and a save TextView. The inflate overloads build the tree and pass it to bind. bind
 * looks up the three ids in order and returns a holder only when all of them exist, so its public
 * fields are never null.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewFinder;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAccountBirthdayBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cancelView;

    /**
     * Typed as the platform DatePicker, so the view carrying R.id.date_picker must be that class
     * or a subclass. Otherwise the cast in bind throws ClassCastException.
     */
    public final DatePicker datePicker;

    public final TextView saveView;

    private DialogAccountBirthdayBinding(LinearLayout rootView,
            TextView cancelView, DatePicker datePicker,
            TextView saveView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.datePicker = datePicker;
        this.saveView = saveView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attach. The returned root is
     * therefore detached.
     */
    public static DialogAccountBirthdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAccountBirthdayBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the call returns the layout root; attaching is done
        // manually, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_account_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAccountBirthdayBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Example: if date_picker is missing, id already holds R.id.date_picker when the break
        // jumps out. save_view is never searched, and the exception names date_picker.
        missingId: {
            id = R.id.cancel_view;
            TextView cancelView = (TextView) ViewFinder.findChildView(rootView, R.id.cancel_view);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.date_picker;
            DatePicker datePicker = (DatePicker) ViewFinder.findChildView(rootView, R.id.date_picker);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.save_view;
            TextView saveView = (TextView) ViewFinder.findChildView(rootView, R.id.save_view);
            if (saveView == null) {
                break missingId;
            }

            return new DialogAccountBirthdayBinding((LinearLayout) rootView, cancelView, datePicker,
                    saveView);
        }
        // Turns the last recorded id into its full resource name. The result is thrown as a
        // NullPointerException rather than returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
