/*
 * Binds the comp_television_localfile layout, a FrameLayout root, exposing four children plus the
 * root again as screenRoot. inflate always routes through bind, which finds the children by id in
 * order and fails fast with an exception naming the first one missing.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.FadingRecyclerView;
import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompTelevisionLocalfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRFrameLayout backArea;

  @NonNull
  public final XRImageView leftImage;

  @NonNull
  public final FadingRecyclerView recyclerView;

  @NonNull
  public final FrameLayout screenRoot;

  @NonNull
  public final XRTextView titleText;

  private CompTelevisionLocalfileBinding(@NonNull FrameLayout rootView,
      @NonNull XRFrameLayout backArea, @NonNull XRImageView leftImage,
      @NonNull FadingRecyclerView recyclerView, @NonNull FrameLayout screenRoot,
      @NonNull XRTextView titleText) {
    this.rootView = rootView;
    this.backArea = backArea;
    this.leftImage = leftImage;
    this.recyclerView = recyclerView;
    this.screenRoot = screenRoot;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompTelevisionLocalfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompTelevisionLocalfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for the root's layout params. Attaching happens below, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.comp_television_localfile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompTelevisionLocalfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before every lookup keeps the failing id available after a break out of the
      // labeled block.
      id = R.id.back_area;
      XRFrameLayout backArea = ViewBindings.findChildViewById(rootView, id);
      if (backArea == null) {
        break missingId;
      }

      id = R.id.left_image;
      XRImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // screenRoot is taken from the root rather than searched for. Only a non-FrameLayout root
      // can make this step fail, and then with a ClassCastException rather than the missing-view
      // exception.
      FrameLayout screenRoot = (FrameLayout) rootView;

      id = R.id.title_text;
      XRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CompTelevisionLocalfileBinding((FrameLayout) rootView, backArea, leftImage,
          recyclerView, screenRoot, titleText);
    }
    // If back_area, left_image and recycler_view are found but title_text is not, id holds
    // title_text's id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
