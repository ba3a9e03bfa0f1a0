/*
 * Holds typed references to the views of the screen_video_list layout, so callers reach them
 * without repeated lookups. A binding is only built through bind, either directly on an already
 * inflated root or through inflate, which inflates the layout and passes the root on. bind
 * resolves each required child in turn and creates the instance only when all of them are present.
 * The first absent one stops the process with a NullPointerException that names its resource.
 * getRoot returns the top-level FrameLayout, which is also exposed as screenRoot.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Source file: screen_video_list.xml
 */
public final class ScreenVideoListBinding implements ViewBinding {
  @NonNull
  public final XRFrameLayout backArea;

  @NonNull
  public final XRImageView leftImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root itself here rather than looking up a
   * child.
   */
  @NonNull
  public final FrameLayout screenRoot;

  @NonNull
  public final XRTextView titleText;

  @NonNull
  public final XRImageView videoAll;

  @NonNull
  public final XRImageView videoDelete;

  @NonNull
  public final XRImageView videoEdit;

  @NonNull
  public final XRTextView videoFinish;

  private ScreenVideoListBinding(@NonNull FrameLayout rootView, @NonNull XRFrameLayout backArea,
      @NonNull XRImageView leftImage, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout screenRoot, @NonNull XRTextView titleText, @NonNull XRImageView videoAll,
      @NonNull XRImageView videoDelete, @NonNull XRImageView videoEdit,
      @NonNull XRTextView videoFinish) {
    this.rootView = rootView;
    this.backArea = backArea;
    this.leftImage = leftImage;
    this.recyclerView = recyclerView;
    this.screenRoot = screenRoot;
    this.titleText = titleText;
    this.videoAll = videoAll;
    this.videoDelete = videoDelete;
    this.videoEdit = videoEdit;
    this.videoFinish = videoFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. Attaching happens
    // separately below, which keeps the inflated root itself, not the parent, as the view handed
    // to bind.
    View root = inflater.inflate(R.layout.screen_video_list, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before testing the result, so a break leaves id naming the
    // first missing view. For example, if video_all is absent, id equals R.id.video_all and the
    // later checks never run.
    missingId: {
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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast, not looked up, so a root that is not a FrameLayout throws ClassCastException here
      // instead of reaching the missing-ID path.
      FrameLayout screenRoot = (FrameLayout) rootView;

      id = R.id.title_text;
      XRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_all;
      XRImageView videoAll = ViewBindings.findChildViewById(rootView, id);
      if (videoAll == null) {
        break missingId;
      }

      id = R.id.video_delete;
      XRImageView videoDelete = ViewBindings.findChildViewById(rootView, id);
      if (videoDelete == null) {
        break missingId;
      }

      id = R.id.video_edit;
      XRImageView videoEdit = ViewBindings.findChildViewById(rootView, id);
      if (videoEdit == null) {
        break missingId;
      }

      id = R.id.video_finish;
      XRTextView videoFinish = ViewBindings.findChildViewById(rootView, id);
      if (videoFinish == null) {
        break missingId;
      }

      return new ScreenVideoListBinding((FrameLayout) rootView, backArea, leftImage, recyclerView,
          screenRoot, titleText, videoAll, videoDelete, videoEdit, videoFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
