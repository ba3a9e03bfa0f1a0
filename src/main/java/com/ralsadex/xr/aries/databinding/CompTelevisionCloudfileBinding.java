/*
 * Binds the comp_television_cloudfile layout, a FrameLayout root, to typed fields. Both inflate
 * overloads end in bind, which looks up eight child views by id in order and passes them, with the
 * root, to the private constructor. A missing id aborts binding with an exception naming it. The
 * screenRoot field is the root view itself, so it and getRoot return the same object.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.FadingRecyclerView;
import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompTelevisionCloudfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRFrameLayout backArea;

  @NonNull
  public final XRTextView btnVerifyAgain;

  @NonNull
  public final XRImageView leftImage;

  @NonNull
  public final TextView noContentTextView;

  @NonNull
  public final LinearLayout noContentView;

  @NonNull
  public final FadingRecyclerView recyclerView;

  @NonNull
  public final XRImageView rightImg;

  @NonNull
  public final FrameLayout screenRoot;

  @NonNull
  public final XRTextView titleText;

  private CompTelevisionCloudfileBinding(@NonNull FrameLayout rootView,
      @NonNull XRFrameLayout backArea, @NonNull XRTextView btnVerifyAgain,
      @NonNull XRImageView leftImage, @NonNull TextView noContentTextView,
      @NonNull LinearLayout noContentView, @NonNull FadingRecyclerView recyclerView,
      @NonNull XRImageView rightImg, @NonNull FrameLayout screenRoot,
      @NonNull XRTextView titleText) {
    this.rootView = rootView;
    this.backArea = backArea;
    this.btnVerifyAgain = btnVerifyAgain;
    this.leftImage = leftImage;
    this.noContentTextView = noContentTextView;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.rightImg = rightImg;
    this.screenRoot = screenRoot;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompTelevisionCloudfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompTelevisionCloudfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach is false, so the root view, not the
    // parent, is returned for binding.
    View root = inflater.inflate(R.layout.comp_television_cloudfile, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompTelevisionCloudfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so the exception below can name the view that was not
      // found.
      id = R.id.back_area;
      XRFrameLayout backArea = ViewBindings.findChildViewById(rootView, id);
      if (backArea == null) {
        break missingId;
      }

      id = R.id.btn_verify_again;
      XRTextView btnVerifyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyAgain == null) {
        break missingId;
      }

      id = R.id.left_image;
      XRImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.no_content_text_view;
      TextView noContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (noContentTextView == null) {
        break missingId;
      }

      id = R.id.no_content_view;
      LinearLayout noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_img;
      XRImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      // No lookup is made for screenRoot: it is the root view cast to FrameLayout, so it can never
      // be missing. A root that is not a FrameLayout fails here with a ClassCastException.
      FrameLayout screenRoot = (FrameLayout) rootView;

      id = R.id.title_text;
      XRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as screenRoot, so both fields refer to
      // the same view.
      return new CompTelevisionCloudfileBinding((FrameLayout) rootView, backArea, btnVerifyAgain,
          leftImage, noContentTextView, noContentView, recyclerView, rightImg, screenRoot,
          titleText);
    }
    // This is reached only through a break. For example, a missing title_text leaves id set to
    // that view's id after every earlier lookup succeeded, and its resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
