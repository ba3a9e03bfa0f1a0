/*
 * Gives typed access to the image and two text views of the item_cloud_device_group layout.
 * inflate builds the view tree and passes its root to bind. bind checks image_view, text1 and
 * text2 in that order and throws for the first one absent. The root is cast to XRFrameLayout and
 * exposed through getRoot.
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

public final class ItemCloudDeviceGroupBinding implements ViewBinding {
  private final XRFrameLayout rootView;

  public final ImageView imageView;

  public final TextView text1;

  public final TextView text2;

  private ItemCloudDeviceGroupBinding(XRFrameLayout rootView,
      ImageView imageView, TextView text1, TextView text2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  public XRFrameLayout getRoot() {
    return rootView;
  }

  public static ItemCloudDeviceGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCloudDeviceGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the inflater does not attach the
    // view and addView is called on parent next.
    View view = inflater.inflate(R.layout.item_cloud_device_group, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemCloudDeviceGroupBinding bind(View rootView) {
    // Leaving the block keeps the id of the first required view that is missing.
    int id;
    missingId: {
      // If image_view is absent, the exception names it even when text1 and text2 are also absent,
      // because the first failing check ends the block.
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

      // This id comes from the com.youth.banner R class, not the app's own R.
      id = com.youth.banner.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The XRFrameLayout cast happens last, so it runs only when every child was found.
      return new ItemCloudDeviceGroupBinding((XRFrameLayout) rootView, imageView, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
