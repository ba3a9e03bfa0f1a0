/*
 * Binds the screen_cloud_device_group layout to final fields. Its FrameLayout root holds a back
 * area, an image, text views, a RecyclerView, a LinearLayout and an edit image. Both inflate
 * overloads end in bind, which checks ids in order, fails on the first missing one, and only then
 * constructs the object. screenRoot is the root itself, cast rather than looked up by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenCloudDeviceGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRFrameLayout backArea;

  @NonNull
  public final XRImageView leftImage;

  @NonNull
  public final XRTextView localVideoText;

  @NonNull
  public final LinearLayout noContentView;

  @NonNull
  public final TextView posterText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView; bind casts the root instead of looking up an id for it.
   */
  @NonNull
  public final FrameLayout screenRoot;

  @NonNull
  public final XRImageView videoEdit;

  /**
   * Called only from bind, once all seven id lookups returned non-null.
   */
  private ScreenCloudDeviceGroupBinding(@NonNull FrameLayout rootView,
      @NonNull XRFrameLayout backArea, @NonNull XRImageView leftImage,
      @NonNull XRTextView localVideoText, @NonNull LinearLayout noContentView,
      @NonNull TextView posterText, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout screenRoot, @NonNull XRImageView videoEdit) {
    this.rootView = rootView;
    this.backArea = backArea;
    this.leftImage = leftImage;
    this.localVideoText = localVideoText;
    this.noContentView = noContentView;
    this.posterText = posterText;
    this.recyclerView = recyclerView;
    this.screenRoot = screenRoot;
    this.videoEdit = videoEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCloudDeviceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCloudDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done explicitly below so that the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.screen_cloud_device_group, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCloudDeviceGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id at the failed resource. For example, a missing
    // video_edit leaves id at R.id.video_edit, checked only after the six earlier lookups and the
    // root cast.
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

      id = R.id.local_video_text;
      XRTextView localVideoText = ViewBindings.findChildViewById(rootView, id);
      if (localVideoText == null) {
        break missingId;
      }

      id = R.id.no_content_view;
      LinearLayout noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.poster_text;
      TextView posterText = ViewBindings.findChildViewById(rootView, id);
      if (posterText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-FrameLayout root throws ClassCastException before
      // video_edit is tried.
      FrameLayout screenRoot = (FrameLayout) rootView;

      id = R.id.video_edit;
      XRImageView videoEdit = ViewBindings.findChildViewById(rootView, id);
      if (videoEdit == null) {
        break missingId;
      }

      return new ScreenCloudDeviceGroupBinding((FrameLayout) rootView, backArea, leftImage,
          localVideoText, noContentView, posterText, recyclerView, screenRoot, videoEdit);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
