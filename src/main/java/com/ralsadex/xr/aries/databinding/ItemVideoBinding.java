/*
 * Binds the item_video layout's border view, image view and two text views to final fields under
 * an XRFrameLayout root. Either inflate method ends in bind. bind resolves the four ids in order
 * and returns a full binding, or throws naming the first one that is missing.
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

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final XRFrameLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ItemVideoBinding(@NonNull XRFrameLayout rootView, @NonNull View borderView,
      @NonNull ImageView imageView, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.imageView = imageView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public XRFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still letting parent supply its
    // layout parameters. addView does the attaching, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run border_view, image_view, text1, text2. The first null breaks out with id left on
    // that view, so a layout lacking both image_view and text2 reports image_view.
    missingId: {
      id = R.id.border_view;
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

      // text2 is taken from the com.youth.banner R class rather than the app R.
      id = com.youth.banner.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new ItemVideoBinding((XRFrameLayout) rootView, borderView, imageView, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
