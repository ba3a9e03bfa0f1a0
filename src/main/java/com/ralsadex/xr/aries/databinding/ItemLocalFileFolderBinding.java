/*
 * Gives typed access to the border, image and two text views of the item_local_file_folder layout.
 * inflate builds the view tree and passes its root to bind. bind checks border_view, image_view,
 * text1 and text2 in turn and throws a NullPointerException naming the first one missing. A
 * returned binding therefore never has a null field.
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

public final class ItemLocalFileFolderBinding implements ViewBinding {
  private final XRFrameLayout rootView;

  public final View borderView;

  public final ImageView imageView;

  public final TextView text1;

  public final TextView text2;

  private ItemLocalFileFolderBinding(XRFrameLayout rootView, View borderView,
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

  public static ItemLocalFileFolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLocalFileFolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters without attaching. attachToParent
    // true then needs a non-null parent for the addView below.
    View view = inflater.inflate(R.layout.item_local_file_folder, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemLocalFileFolderBinding bind(View rootView) {
    // Leaving the block keeps the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.border_view;
      // The border view is kept untyped, so no ClassCastException can arise for it.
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

      // This id is taken from the com.youth.banner R class, so a missing text2 is reported under
      // that class's resource name.
      id = com.youth.banner.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root is cast last, after all required children were confirmed present.
      return new ItemLocalFileFolderBinding((XRFrameLayout) rootView, borderView, imageView,
          text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
