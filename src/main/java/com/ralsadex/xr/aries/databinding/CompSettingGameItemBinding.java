/*
 * Gives typed access to the views of one game item. inflate builds the comp_setting_game_item
 * layout and hands its root to bind. bind fetches six child views by id, then creates the instance
 * through the private constructor. A missing id stops bind with a NullPointerException naming it,
 * and a view of the wrong class stops it with a ClassCastException.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingGameItemBinding implements ViewBinding {
  private final XRFrameLayout rootView;

  public final ImageView gameBg;

  public final XRImageView gameDelete;

  public final ImageView gameImage;

  public final TextView gameSizeText;

  public final TextView gameText;

  public final XRImageView gameUpdate;

  /**
   * Same object as rootView, since bind fills it from the root instead of a lookup, so gameView
   * and getRoot() always return one view.
   */
  public final XRFrameLayout gameView;

  private CompSettingGameItemBinding(XRFrameLayout rootView, ImageView gameBg,
      XRImageView gameDelete, ImageView gameImage, TextView gameSizeText,
      TextView gameText, XRImageView gameUpdate, XRFrameLayout gameView) {
    this.rootView = rootView;
    this.gameBg = gameBg;
    this.gameDelete = gameDelete;
    this.gameImage = gameImage;
    this.gameSizeText = gameSizeText;
    this.gameText = gameText;
    this.gameUpdate = gameUpdate;
    this.gameView = gameView;
  }

  @Override
  public XRFrameLayout getRoot() {
    return rootView;
  }

  public static CompSettingGameItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompSettingGameItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when parent is given, then attaches by hand; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.comp_setting_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompSettingGameItemBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.game_bg;
      ImageView gameBg = ViewBindings.findChildViewById(rootView, id);
      if (gameBg == null) {
        break missingId;
      }

      id = R.id.game_delete;
      XRImageView gameDelete = ViewBindings.findChildViewById(rootView, id);
      if (gameDelete == null) {
        break missingId;
      }

      id = R.id.game_image;
      ImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.game_size_text;
      TextView gameSizeText = ViewBindings.findChildViewById(rootView, id);
      if (gameSizeText == null) {
        break missingId;
      }

      id = R.id.game_text;
      TextView gameText = ViewBindings.findChildViewById(rootView, id);
      if (gameText == null) {
        break missingId;
      }

      id = R.id.game_update;
      XRImageView gameUpdate = ViewBindings.findChildViewById(rootView, id);
      if (gameUpdate == null) {
        break missingId;
      }

      // The item's own frame needs no lookup because the root is reused, so this step cannot fail
      // on a missing id, only on the cast if the root is not an XRFrameLayout.
      XRFrameLayout gameView = (XRFrameLayout) rootView;

      return new CompSettingGameItemBinding((XRFrameLayout) rootView, gameBg, gameDelete, gameImage,
          gameSizeText, gameText, gameUpdate, gameView);
    }
    // Reached only through a break, with id still naming the lookup that returned null; for
    // example game_size_text when game_bg, game_delete and game_image were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
