/*
 * Gives typed access to the views of the game_list_item layout. inflate builds the view tree and
 * passes its root to bind, which checks cover and then name and throws for the first one absent.
 * blockItemRoot is not a child: it is the root view cast to XRFrameLayout, so it and getRoot
 * always refer to the same view.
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

public final class GameListItemBinding implements ViewBinding {
  private final XRFrameLayout rootView;

  public final XRFrameLayout blockItemRoot;

  public final ImageView cover;

  public final TextView name;

  private GameListItemBinding(XRFrameLayout rootView,
      XRFrameLayout blockItemRoot, ImageView cover, TextView name) {
    this.rootView = rootView;
    this.blockItemRoot = blockItemRoot;
    this.cover = cover;
    this.name = name;
  }

  @Override
  public XRFrameLayout getRoot() {
    return rootView;
  }

  public static GameListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout parameters apply to the root, and attaching is
    // left to the next lines. attachToParent true with a null parent ends in NullPointerException.
    View view = inflater.inflate(R.layout.game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static GameListItemBinding bind(View rootView) {
    // Leaving the block keeps the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id check, so a root of another type throws ClassCastException
      // even when cover or name is also absent.
      XRFrameLayout blockItemRoot = (XRFrameLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new GameListItemBinding((XRFrameLayout) rootView, blockItemRoot, cover, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
