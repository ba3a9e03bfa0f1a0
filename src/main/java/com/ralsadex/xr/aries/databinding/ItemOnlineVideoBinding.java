/*
 * Gives typed access to the views of the item_online_video layout: a border, a 3D marker image, a
 * main image, five star images and two text views. inflate builds the tree and passes its root to
 * bind. bind checks the ten child ids in a fixed order and throws for the first one absent. All
 * ten children are required, so a returned binding always holds every star.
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

public final class ItemOnlineVideoBinding implements ViewBinding {
  private final XRFrameLayout rootView;

  public final View borderView;

  public final ImageView image3d;

  public final ImageView imageView;

  public final ImageView star1;

  public final ImageView star2;

  public final ImageView star3;

  public final ImageView star4;

  public final ImageView star5;

  public final TextView text1;

  public final TextView text2;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemOnlineVideoBinding(XRFrameLayout rootView, View borderView,
      ImageView image3d, ImageView imageView, ImageView star1,
      ImageView star2, ImageView star3, ImageView star4,
      ImageView star5, TextView text1, TextView text2) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.image3d = image3d;
    this.imageView = imageView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  public XRFrameLayout getRoot() {
    return rootView;
  }

  public static ItemOnlineVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOnlineVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the inflater leaves the view
    // detached and addView on parent attaches it.
    View view = inflater.inflate(R.layout.item_online_video, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemOnlineVideoBinding bind(View rootView) {
    // Leaving the block keeps the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.border_view;
      // The border is kept as a plain View, while every other child is cast to ImageView or
      // TextView. A view of the wrong type under one of those ids throws ClassCastException at its
      // lookup.
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.image_3d;
      ImageView image3d = ViewBindings.findChildViewById(rootView, id);
      if (image3d == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The stars are checked one at a time from star1 to star5. For example, if star3 and star4
      // are both absent, id holds star3 at the break, so only star3 is named.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // text2 is the only id here taken from the com.youth.banner R class rather than the app's
      // own R.
      id = com.youth.banner.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The XRFrameLayout cast of the root comes after all ten lookups.
      return new ItemOnlineVideoBinding((XRFrameLayout) rootView, borderView, image3d, imageView,
          star1, star2, star3, star4, star5, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of the first absent id, produced by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
