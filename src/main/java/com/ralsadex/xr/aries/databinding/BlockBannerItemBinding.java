/*
 * Binds the views of the block_banner_item layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind casts the root and checks the cover, name and
 * shadow lookups. bind either returns a complete holder or throws, so every public view field is
 * non-null once an instance exists.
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

public final class BlockBannerItemBinding implements ViewBinding {
    private final XRFrameLayout rootView;

    public final XRFrameLayout bannerItemRoot;

    public final ImageView cover;

    public final TextView name;

    public final ImageView shadow;

    private BlockBannerItemBinding(XRFrameLayout rootView,
            XRFrameLayout bannerItemRoot, ImageView cover,
            TextView name, ImageView shadow) {
        this.rootView = rootView;
        this.bannerItemRoot = bannerItemRoot;
        this.cover = cover;
        this.name = name;
        this.shadow = shadow;
    }

    @Override
    public XRFrameLayout getRoot() {
        return rootView;
    }

    public static BlockBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null,
     * because it is used directly in addView.
     */
    public static BlockBannerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given with attach set to false so the inflater can still take layout
        // parameters from it. Attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.block_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlockBannerItemBinding bind(View rootView) {
        // bannerItemRoot ends up as the same object as rootView. This cast runs before any lookup,
        // so a root that is not an XRFrameLayout fails with ClassCastException rather than the
        // missing-view error.
        final XRFrameLayout bannerItemRoot = (XRFrameLayout) rootView;

        int id;
        missingId:
        {
            // id is set before each lookup. When a lookup yields null, control falls to the break
            // and id names the first missing view. For example, a layout lacking both name and
            // shadow reports R.id.name.
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, R.id.cover);
            if (cover != null) {
                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
                if (name != null) {
                    id = R.id.shadow;
                    ImageView shadow = ViewBindings.findChildViewById(rootView, R.id.shadow);
                    if (shadow != null) {
                        return new BlockBannerItemBinding((XRFrameLayout) rootView, bannerItemRoot, cover, name, shadow);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
