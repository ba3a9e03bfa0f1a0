/*
 * Binds the block_history layout, which shows two history entries under a title, to typed fields.
 * inflate builds the tree from R.layout.block_history and passes the root to bind. bind runs nine
 * lookups in a fixed order against that root. The holder is only created when all nine give
 * non-null views. Otherwise the first missing id is reported in a NullPointerException, so callers
 * can use every field without null checks.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class BlockHistoryBinding implements ViewBinding {
    private final XRFrameLayout rootView;

    /**
     * Container of the first entry. history1Cover, history1Name and history1Time are each looked
     * up from the root view, not from this container.
     */
    public final XRFrameLayout history1;

    public final ImageView history1Cover;

    public final TextView history1Name;

    public final TextView history1Time;

    /**
     * Container of the second entry, with its own cover, name and time fields. These are checked
     * after all first-entry views.
     */
    public final XRFrameLayout history2;

    public final ImageView history2Cover;

    public final TextView history2Name;

    public final TextView history2Time;

    /**
     * Declared as XRTextView rather than TextView, so the lookup result for R.id.history_title
     * must be that type or the cast fails.
     */
    public final XRTextView historyTitle;

    private BlockHistoryBinding(XRFrameLayout rootView,
            XRFrameLayout history1, ImageView history1Cover,
            TextView history1Name, TextView history1Time,
            XRFrameLayout history2, ImageView history2Cover,
            TextView history2Name, TextView history2Time,
            XRTextView historyTitle) {
        this.rootView = rootView;
        this.history1 = history1;
        this.history1Cover = history1Cover;
        this.history1Name = history1Name;
        this.history1Time = history1Time;
        this.history2 = history2;
        this.history2Cover = history2Cover;
        this.history2Name = history2Name;
        this.history2Time = history2Time;
        this.historyTitle = historyTitle;
    }

    @Override
    public XRFrameLayout getRoot() {
        return rootView;
    }

    public static BlockHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    public static BlockHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so it can supply layout parameters.
        // Attaching happens only through the addView below.
        View root = inflater.inflate(R.layout.block_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike some sibling bindings, no cast of the root happens up front. A root that is not an
     * XRFrameLayout is only rejected at construction, after all nine lookups succeed. A missing
     * view is therefore reported before a wrong root type.
     */
    public static BlockHistoryBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Each id assignment precedes its lookup so the label block can exit with id naming
            // the first failure. For example, if history_1_time and history_title are both absent,
            // the message names history_1_time, because the time view is checked fourth.
            id = R.id.history_1;
            XRFrameLayout history1 = ViewBindings.findChildViewById(rootView, R.id.history_1);
            if (history1 != null) {
                id = R.id.history_1_cover;
                ImageView history1Cover = ViewBindings.findChildViewById(rootView, R.id.history_1_cover);
                if (history1Cover != null) {
                    id = R.id.history_1_name;
                    TextView history1Name = ViewBindings.findChildViewById(rootView, R.id.history_1_name);
                    if (history1Name != null) {
                        id = R.id.history_1_time;
                        TextView history1Time = ViewBindings.findChildViewById(rootView, R.id.history_1_time);
                        if (history1Time != null) {
                            id = R.id.history_2;
                            XRFrameLayout history2 = ViewBindings.findChildViewById(rootView, R.id.history_2);
                            if (history2 != null) {
                                id = R.id.history_2_cover;
                                ImageView history2Cover = ViewBindings.findChildViewById(rootView, R.id.history_2_cover);
                                if (history2Cover != null) {
                                    id = R.id.history_2_name;
                                    TextView history2Name = ViewBindings.findChildViewById(rootView, R.id.history_2_name);
                                    if (history2Name != null) {
                                        id = R.id.history_2_time;
                                        TextView history2Time = ViewBindings.findChildViewById(rootView, R.id.history_2_time);
                                        if (history2Time != null) {
                                            id = R.id.history_title;
                                            XRTextView historyTitle = ViewBindings.findChildViewById(rootView, R.id.history_title);
                                            if (historyTitle != null) {
                                                // This is reached only when every lookup in the
                                                // chain was non-null.
                                                return new BlockHistoryBinding((XRFrameLayout) rootView, history1,
                                                    history1Cover, history1Name, history1Time, history2, history2Cover,
                                                    history2Name, history2Time, historyTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The break is reached whenever any nested check fails. At that point id still holds
            // the id of the lookup that failed.
            break missingId;
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
