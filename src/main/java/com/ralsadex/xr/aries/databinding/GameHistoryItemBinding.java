/*
 * Gives typed access to the views of the game_history_item layout. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up the cover and name children by id,
 * stops at the first one that is absent, and otherwise passes them to the private constructor. No
 * lookup is done for historyItemRoot: it is the root itself, so it and getRoot return the same
 * object.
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

public final class GameHistoryItemBinding implements ViewBinding {
  private final XRFrameLayout rootView;

  public final ImageView cover;

  public final XRFrameLayout historyItemRoot;

  public final TextView name;

  private GameHistoryItemBinding(XRFrameLayout rootView, ImageView cover,
      XRFrameLayout historyItemRoot, TextView name) {
    this.rootView = rootView;
    this.cover = cover;
    this.historyItemRoot = historyItemRoot;
    this.name = name;
  }

  @Override
  public XRFrameLayout getRoot() {
    return rootView;
  }

  public static GameHistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters for the root
    // without attaching it. Attaching happens on the next lines, so parent must be non-null
    // whenever attachToParent is true.
    View view = inflater.inflate(R.layout.game_history_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static GameHistoryItemBinding bind(View rootView) {
    // Leaving the block keeps the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after cover was found. A root that is not
      // an XRFrameLayout therefore fails here with ClassCastException instead of the missing-view
      // message.
      XRFrameLayout historyItemRoot = (XRFrameLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new GameHistoryItemBinding((XRFrameLayout) rootView, cover, historyItemRoot, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
