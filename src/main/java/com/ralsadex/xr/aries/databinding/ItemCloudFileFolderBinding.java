/*
 * Gives typed access to the border, image and two text views of the item_cloud_file_folder layout.
 * inflate builds the view tree and bind checks border_view, image_view, text1 and text2 in that
 * order. bind throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always has every field set.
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

public final class ItemCloudFileFolderBinding implements ViewBinding {
  private final XRFrameLayout rootView;

  public final View borderView;

  public final ImageView imageView;

  public final TextView text1;

  public final TextView text2;

  private ItemCloudFileFolderBinding(XRFrameLayout rootView, View borderView,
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

  public static ItemCloudFileFolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCloudFileFolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true it must be non-null,
    // because addView is called on it directly.
    View view = inflater.inflate(R.layout.item_cloud_file_folder, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemCloudFileFolderBinding bind(View rootView) {
    // Leaving the block keeps the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.border_view;
      // The border is not cast and stays a plain View, so its exact widget type is not checked.
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A view found under text1 that is not a TextView fails with ClassCastException here, not
      // with the missing-view message.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // text2 is resolved through the com.youth.banner R class, so a missing view is reported
      // under that resource name.
      id = com.youth.banner.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root is cast to XRFrameLayout only after all four lookups succeed.
      return new ItemCloudFileFolderBinding((XRFrameLayout) rootView, borderView, imageView, text1,
          text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
