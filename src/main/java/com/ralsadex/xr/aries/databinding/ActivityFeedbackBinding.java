/*
 * Gives typed access to the sixteen required views of the activity_feedback layout: a back image,
 * comment and contact text fields, two radio buttons and their group, four res and four delete
 * images, a type panel and a submit button. Both inflate methods funnel into bind, which checks
 * every id in a fixed order and constructs an instance only when all are present, throwing with
 * the first absent id otherwise.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike the color binding, the root here is a FrameLayout; each public field is final and set
 * once by the private constructor.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EditText commentEdit;

    @NonNull
    public final EditText contactEdit;

    @NonNull
    public final ImageView delete1;

    @NonNull
    public final ImageView delete2;

    @NonNull
    public final ImageView delete3;

    @NonNull
    public final ImageView delete4;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ImageView res1;

    @NonNull
    public final ImageView res2;

    @NonNull
    public final ImageView res3;

    @NonNull
    public final ImageView res4;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final LinearLayout typePanel;

    /**
     * Typed as FrameLayout to match the cast bind applies to the hierarchy root.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Reachable only from bind, so no instance can hold a null view field.
     */
    private ActivityFeedbackBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
            @NonNull EditText commentEdit, @NonNull EditText contactEdit,
            @NonNull ImageView delete1, @NonNull ImageView delete2, @NonNull ImageView delete3,
            @NonNull ImageView delete4, @NonNull RadioButton radioButton1,
            @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup,
            @NonNull ImageView res1, @NonNull ImageView res2, @NonNull ImageView res3,
            @NonNull ImageView res4, @NonNull Button submitButton,
            @NonNull LinearLayout typePanel) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.commentEdit = commentEdit;
        this.contactEdit = contactEdit;
        this.delete1 = delete1;
        this.delete2 = delete2;
        this.delete3 = delete3;
        this.delete4 = delete4;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.res1 = res1;
        this.res2 = res2;
        this.res3 = res3;
        this.res4 = res4;
        this.submitButton = submitButton;
        this.typePanel = typePanel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ActivityFeedbackBinding} for root view.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where getRoot ends
        // up.
        return inflate(inflater, null, false);
    }

    /**
     * Bind view to bindings.
     */
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the throw after the block can name the view that
        // was absent.
        int id;
        // Any break leaves this block early and skips construction; the sixteen views are checked
        // in declaration order and checking stops at the first null.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.comment_edit;
            // Cast to EditText before the null check, so a non-EditText view under comment_edit
            // throws ClassCastException rather than the missing-view error.
            EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
            if (commentEdit == null) {
                break missingId;
            }

            id = R.id.contact_edit;
            EditText contactEdit = ViewBindings.findChildViewById(rootView, id);
            if (contactEdit == null) {
                break missingId;
            }

            id = R.id.delete1;
            ImageView delete1 = ViewBindings.findChildViewById(rootView, id);
            if (delete1 == null) {
                break missingId;
            }

            id = R.id.delete2;
            ImageView delete2 = ViewBindings.findChildViewById(rootView, id);
            if (delete2 == null) {
                break missingId;
            }

            id = R.id.delete3;
            ImageView delete3 = ViewBindings.findChildViewById(rootView, id);
            if (delete3 == null) {
                break missingId;
            }

            id = R.id.delete4;
            ImageView delete4 = ViewBindings.findChildViewById(rootView, id);
            if (delete4 == null) {
                break missingId;
            }

            id = R.id.radio_button1;
            RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.radio_button2;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.radio_group;
            // The group is looked up on its own id like every other view, not reached through
            // radioButton1 or radioButton2.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.res1;
            ImageView res1 = ViewBindings.findChildViewById(rootView, id);
            if (res1 == null) {
                break missingId;
            }

            id = R.id.res2;
            ImageView res2 = ViewBindings.findChildViewById(rootView, id);
            if (res2 == null) {
                break missingId;
            }

            id = R.id.res3;
            ImageView res3 = ViewBindings.findChildViewById(rootView, id);
            if (res3 == null) {
                break missingId;
            }

            id = R.id.res4;
            ImageView res4 = ViewBindings.findChildViewById(rootView, id);
            if (res4 == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.type_panel;
            LinearLayout typePanel = ViewBindings.findChildViewById(rootView, id);
            if (typePanel == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; casting the root to FrameLayout means a
            // hierarchy with another root type fails here.
            return new ActivityFeedbackBinding((FrameLayout) rootView, backButton, commentEdit,
                    contactEdit, delete1, delete2, delete3, delete4, radioButton1, radioButton2,
                    radioGroup, res1, res2, res3, res4, submitButton, typePanel);
        }
        // For example, if res3 returns null after res1 and res2 resolved, id holds the res3 id and
        // the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates {@link ActivityFeedbackBinding} for view hierarchy represented by {@code parent}.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout's own root, not parent, is returned and
        // handed to bind.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // Attaching is done separately with addView; parent must not be null when attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Checks run after any attach, so a failure here comes with the root already added to
        // parent.
        return bind(root);
    }
}
