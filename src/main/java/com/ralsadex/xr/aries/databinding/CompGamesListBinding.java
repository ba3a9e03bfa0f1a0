/*
 * Binds the comp_games_list layout, whose only required child is a FadingRecyclerView, to a typed
 * field on a FrameLayout root. inflate builds the tree and passes the root to bind. With a single
 * lookup there is no chain: bind checks for null and either throws a NullPointerException naming
 * game_list or returns the holder.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.FadingRecyclerView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompGamesListBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FadingRecyclerView gameList;

    private CompGamesListBinding(FrameLayout rootView,
            FadingRecyclerView gameList) {
        this.rootView = rootView;
        this.gameList = gameList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CompGamesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. Inflation itself never attaches, since
     * it passes false, and leaves that to addView.
     */
    public static CompGamesListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comp_games_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompGamesListBinding bind(View rootView) {
        // The lookup comes before the root cast. A missing list is therefore reported as a
        // NullPointerException even if the root is also not a FrameLayout.
        FadingRecyclerView gameList = ViewBindings.findChildViewById(rootView, R.id.game_list);
        if (gameList == null) {
            // There is only one candidate here, so R.id.game_list is named directly instead of
            // being tracked in an id variable.
            final String missingId = rootView.getResources().getResourceName(R.id.game_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a FrameLayout fails here with ClassCastException, after the list has
        // been found.
        return new CompGamesListBinding((FrameLayout) rootView, gameList);
    }
}
