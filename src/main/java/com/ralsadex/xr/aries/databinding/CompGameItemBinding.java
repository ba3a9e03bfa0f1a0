/*
 * Binds the comp_game_item layout to typed fields: a GameCircleView, hover and cover images, two
 * text lines and a not-now panel, all on an XRFrameLayout root. inflate builds the tree from
 * R.layout.comp_game_item and passes the root to bind. bind checks six lookups in order and uses
 * the root itself as gameView. It either returns a holder with every field non-null or throws a
 * NullPointerException naming the first missing view.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.GameCircleView;
import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompGameItemBinding implements ViewBinding {
    private final XRFrameLayout rootView;

    /**
     * Typed as GameCircleView, so the view under R.id.game_download must be that class, or the
     * cast in bind throws ClassCastException.
     */
    public final GameCircleView gameDownload;

    public final ImageView gameHover;

    public final ImageView gameImage;

    public final TextView gameText1;

    public final TextView gameText2;

    /**
     * gameView is not found by id. It is the root view cast to XRFrameLayout, the same object
     * getRoot returns.
     */
    public final XRFrameLayout gameView;

    /**
     * A plain FrameLayout, and the last view checked in bind.
     */
    public final FrameLayout notNowPanel;

    private CompGameItemBinding(XRFrameLayout rootView,
            GameCircleView gameDownload, ImageView gameHover,
            ImageView gameImage, TextView gameText1,
            TextView gameText2, XRFrameLayout gameView,
            FrameLayout notNowPanel) {
        this.rootView = rootView;
        this.gameDownload = gameDownload;
        this.gameHover = gameHover;
        this.gameImage = gameImage;
        this.gameText1 = gameText1;
        this.gameText2 = gameText2;
        this.gameView = gameView;
        this.notNowPanel = notNowPanel;
    }

    @Override
    public XRFrameLayout getRoot() {
        return rootView;
    }

    public static CompGameItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompGameItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so it can supply layout parameters. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.comp_game_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is game_download, game_hover, game_image, game_text1, game_text2, then
     * not_now_panel. The first null ends the chain, and later views are not checked.
     */
    public static CompGameItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that after the break it still names the view that
            // failed. For example, if game_text1 is absent, the message names game_text1, and
            // game_text2 and not_now_panel are never examined.
            id = R.id.game_download;
            GameCircleView gameDownload = ViewBindings.findChildViewById(rootView, R.id.game_download);
            if (gameDownload != null) {
                id = R.id.game_hover;
                ImageView gameHover = ViewBindings.findChildViewById(rootView, R.id.game_hover);
                if (gameHover != null) {
                    id = R.id.game_image;
                    ImageView gameImage = ViewBindings.findChildViewById(rootView, R.id.game_image);
                    if (gameImage != null) {
                        id = R.id.game_text1;
                        TextView gameText1 = ViewBindings.findChildViewById(rootView, R.id.game_text1);
                        if (gameText1 != null) {
                            id = R.id.game_text2;
                            TextView gameText2 = ViewBindings.findChildViewById(rootView, R.id.game_text2);
                            if (gameText2 != null) {
                                // The root is cast here, after five lookups, so a root of the
                                // wrong type is only detected once those five succeed.
                                final XRFrameLayout gameView = (XRFrameLayout) rootView;

                                id = R.id.not_now_panel;
                                FrameLayout notNowPanel = ViewBindings.findChildViewById(rootView, R.id.not_now_panel);
                                if (notNowPanel != null) {
                                    // This is reached only when all six lookups were non-null.
                                    // rootView is cast again for the root field, and it is the
                                    // same object as gameView.
                                    return new CompGameItemBinding((XRFrameLayout) rootView, gameDownload, gameHover,
                                        gameImage, gameText1, gameText2, gameView, notNowPanel);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName converts the id that failed into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
