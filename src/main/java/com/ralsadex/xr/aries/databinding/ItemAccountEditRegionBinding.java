/*
 * Gives typed access to the next image and text label of the item_account_edit_region layout.
 * inflate builds the tree and bind checks each child by id, throwing for the first absent one
 * before any binding object exists. The root must be a FrameLayout.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAccountEditRegionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView next;

  public final TextView text;

  private ItemAccountEditRegionBinding(FrameLayout rootView, ImageView next,
      TextView text) {
    this.rootView = rootView;
    this.next = next;
    this.text = text;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemAccountEditRegionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountEditRegionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because it is used directly by addView
    // on the following lines.
    View view = inflater.inflate(R.layout.item_account_edit_region, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemAccountEditRegionBinding bind(View rootView) {
    // Leaving the block keeps the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // This id comes from the com.youth.banner R class, not the app's own R, so a missing view is
      // reported under that class's resource name.
      id = com.youth.banner.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after both children were found. A root of another
      // type gives ClassCastException rather than the missing-view message.
      return new ItemAccountEditRegionBinding((FrameLayout) rootView, next, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
