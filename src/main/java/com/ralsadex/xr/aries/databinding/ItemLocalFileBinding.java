/*
 * Gives typed access to the border, image and two text views of the item_local_file layout.
 * inflate builds the tree and bind checks the four child ids one by one, throwing for the first
 * absent. The root must be an XRFrameLayout and is returned by getRoot.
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

public final class ItemLocalFileBinding implements ViewBinding {
  private final XRFrameLayout rootView;

  public final View borderView;

  public final ImageView imageView;

  public final TextView text1;

  public final TextView text2;

  private ItemLocalFileBinding(XRFrameLayout rootView, View borderView,
      ImageView imageView, TextView text1, TextView text2) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.imageView = imageView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  public XRFrameLayout getRoot() {
    return rootView;
  }

  public static ItemLocalFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLocalFileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching. When attachToParent is true, the next lines add it to
    // parent, which must then be non-null.
    View view = inflater.inflate(R.layout.item_local_file, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemLocalFileBinding bind(View rootView) {
    // Leaving the block keeps the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked as border_view, image_view, text1, text2. For example, with text1 and
      // text2 both absent, the message names text1.
      id = R.id.border_view;
      // No cast is applied, so the border may be any View subclass.
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the com.youth.banner R class.
      id = com.youth.banner.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The XRFrameLayout cast runs after every child was found. A wrong root type throws
      // ClassCastException here.
      return new ItemLocalFileBinding((XRFrameLayout) rootView, borderView, imageView, text1,
          text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
