/*
 * Wraps the presentation_record layout in an object with a final field for each of its views: a
 * FrameLayout root, one CommonCopyView and two ImageView logos. Both inflate overloads end in
 * bind, which checks the three ids in order and builds the object only when all are found.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.CommonCopyView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class PresentationRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonCopyView copyView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView logoImageOversea;

  /**
   * Reached only from bind, once all three lookups succeeded.
   */
  private PresentationRecordBinding(@NonNull FrameLayout rootView,
      @NonNull CommonCopyView copyView, @NonNull ImageView logoImage,
      @NonNull ImageView logoImageOversea) {
    this.rootView = rootView;
    this.copyView = copyView;
    this.logoImage = logoImage;
    this.logoImageOversea = logoImageOversea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that the returned view is the layout
    // root. The parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.presentation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks to the throw with id set to the failed lookup. For example, a missing
    // logo_image_oversea leaves id at that resource after copy_view and logo_image passed.
    missingId: {
      id = R.id.copy_view;
      CommonCopyView copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logo_image_oversea;
      ImageView logoImageOversea = ViewBindings.findChildViewById(rootView, id);
      if (logoImageOversea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a FrameLayout.
      return new PresentationRecordBinding((FrameLayout) rootView, copyView, logoImage,
          logoImageOversea);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
