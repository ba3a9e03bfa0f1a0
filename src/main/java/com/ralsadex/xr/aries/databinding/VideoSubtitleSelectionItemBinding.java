/*
 * Binds one row of the video_subtitle_selection_item layout: an XRFrameLayout root containing a
 * RadioButton, an XRImageView and a TextView. inflate can place the row in a parent, such as a
 * list container, or leave it detached. Either way, bind verifies the three children in order and
 * returns a binding whose getRoot is the XRFrameLayout. A missing child raises a
 * NullPointerException with its resource name.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Source file: video_subtitle_selection_item.xml
 */
public final class VideoSubtitleSelectionItemBinding implements ViewBinding {
  @NonNull
  public final RadioButton checkBtn;

  @NonNull
  public final XRImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  private final XRFrameLayout rootView;

  private VideoSubtitleSelectionItemBinding(@NonNull XRFrameLayout rootView,
      @NonNull RadioButton checkBtn, @NonNull XRImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public XRFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSubtitleSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSubtitleSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without receiving the view; only a true flag adds the row,
    // and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.video_subtitle_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSubtitleSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each check, so after a break it identifies the view that failed. For
    // example, a layout lacking img but having check_btn breaks with id equal to R.id.img.
    missingId: {
      id = R.id.check_btn;
      RadioButton checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.img;
      XRImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be an XRFrameLayout; otherwise this cast throws ClassCastException after all
      // children were found.
      return new VideoSubtitleSelectionItemBinding((XRFrameLayout) rootView, checkBtn, img, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
