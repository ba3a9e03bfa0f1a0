/*
 * Binds the item_online_video_large layout to final typed fields: a border view, two image views,
 * five star images and two text views under an XRFrameLayout root. Both inflate methods end in
 * bind, and bind can also wrap a root that was inflated elsewhere. bind resolves each child id in
 * a fixed order. It either builds an instance holding all eleven references or throws, naming the
 * first id it could not resolve.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xrmanager.main.R;

public final class ItemOnlineVideoLargeBinding implements ViewBinding {
  @NonNull
  private final XRFrameLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView image3d;

  @NonNull
  public final ImageView imageView;

  /**
   * The five stars are separate fields, not an array, so code that shows a rating must address
   * star1 through star5 by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemOnlineVideoLargeBinding(@NonNull XRFrameLayout rootView, @NonNull View borderView,
      @NonNull ImageView image3d, @NonNull ImageView imageView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull TextView text1, @NonNull TextView text2) {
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
  @NonNull
  public XRFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineVideoLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineVideoLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but always false, so the parent can shape the root's layout
    // parameters without attaching it. Attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_online_video_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineVideoLargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out of this labelled block with id still holding the failed id. If
    // star1 and text1 were both absent, the search stops at star1 and only star1 is named.
    missingId: {
      id = R.id.border_view;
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

      // This id comes from the com.youth.banner R class, not the app R used for the other ids.
      id = com.youth.banner.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not an XRFrameLayout. The child
      // casts above do the same for a view of the wrong widget type.
      return new ItemOnlineVideoLargeBinding((XRFrameLayout) rootView, borderView, image3d,
          imageView, star1, star2, star3, star4, star5, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
