/*
 * Gives typed access to the border, image and two text views of the item_cloud_device layout.
 * inflate creates the tree and bind checks four child ids in turn, throwing a NullPointerException
 * that names the first one absent. The root must be an XRFrameLayout, and it is what getRoot
 * returns.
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

public final class ItemCloudDeviceBinding implements ViewBinding {
  private final XRFrameLayout rootView;

  public final View borderView;

  public final ImageView imageView;

  public final TextView text1;

  public final TextView text2;

  private ItemCloudDeviceBinding(XRFrameLayout rootView, View borderView,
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

  public static ItemCloudDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCloudDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since it is used directly for
    // addView on the following lines.
    View view = inflater.inflate(R.layout.item_cloud_device, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemCloudDeviceBinding bind(View rootView) {
    // Leaving the block keeps the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.border_view;
      // The border view is kept as a plain View with no cast, so any view type under border_view
      // is accepted.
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

      // text2's id is read from the com.youth.banner R class, unlike the other ids, which come
      // from the app's R.
      id = com.youth.banner.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found, so a wrong root type surfaces
      // as ClassCastException at this point.
      return new ItemCloudDeviceBinding((XRFrameLayout) rootView, borderView, imageView, text1,
          text2);
    }
    // id still holds the value set just before the failed check. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
