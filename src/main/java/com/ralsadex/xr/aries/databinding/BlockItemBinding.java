/*
 * Binds the block_item layout to typed fields: the root frame, a cover image and a name label.
 * inflate builds the tree from R.layout.block_item and passes the root to bind. bind either
 * returns a holder with all fields non-null or throws a NullPointerException naming the first
 * missing view.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class BlockItemBinding implements ViewBinding {
    private final XRFrameLayout rootView;

    public final XRFrameLayout blockItemRoot;

    public final ImageView cover;

    public final TextView name;

    private BlockItemBinding(XRFrameLayout rootView,
            XRFrameLayout blockItemRoot, ImageView cover,
            TextView name) {
        this.rootView = rootView;
        this.blockItemRoot = blockItemRoot;
        this.cover = cover;
        this.name = name;
    }

    @Override
    public XRFrameLayout getRoot() {
        return rootView;
    }

    public static BlockItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BlockItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout parameters. The explicit
        // addView then attaches the view only when asked, and needs a non-null parent in that
        // case.
        View root = inflater.inflate(R.layout.block_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlockItemBinding bind(View rootView) {
        // blockItemRoot is the root view itself. This cast runs before the lookups, so a wrong
        // root type fails with ClassCastException first.
        final XRFrameLayout blockItemRoot = (XRFrameLayout) rootView;

        int id;
        missingId:
        {
            // id tracks the lookup in progress. If cover is null, the break leaves id as
            // R.id.cover, and the message names it even when name is also missing.
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, R.id.cover);
            if (cover != null) {
                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
                if (name != null) {
                    return new BlockItemBinding((XRFrameLayout) rootView, blockItemRoot, cover, name);
                }
            }
            break missingId;
        }
        // getResourceName converts the id that failed into its resource name for the exception
        // text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
