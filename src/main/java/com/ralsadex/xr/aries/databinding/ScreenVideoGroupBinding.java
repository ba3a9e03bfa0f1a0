/*
 * Binds the screen_video_group layout, a FrameLayout root with a back area, images, text views, an
 * empty-content panel and a RecyclerView. inflate builds the tree and passes the root to bind,
 * which resolves the seven ids in field order and constructs an instance only once all are found.
 * The first absent id stops the chain and is named in a NullPointerException; screenRoot is the
 * root itself.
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

public final class ScreenVideoGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The XR-prefixed widget types come from bind's casts, so the layout must declare these exact
   * classes or a subtype.
   */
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
   * Aliases rootView; no lookup is made for it.
   */
  @NonNull
  public final FrameLayout screenRoot;

  @NonNull
  public final XRImageView videoEdit;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ScreenVideoGroupBinding(@NonNull FrameLayout rootView, @NonNull XRFrameLayout backArea,
      @NonNull XRImageView leftImage, @NonNull XRTextView localVideoText,
      @NonNull LinearLayout noContentView, @NonNull TextView posterText,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout screenRoot,
      @NonNull XRImageView videoEdit) {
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
  public static ScreenVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.screen_video_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenVideoGroupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the lookup that failed.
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

      // Uses the same recycler_view id name as the online list layout; the lookup here is made on
      // this binding's root.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast between lookups, so a non-FrameLayout root throws ClassCastException only
      // after the first six checks have run.
      FrameLayout screenRoot = (FrameLayout) rootView;

      id = R.id.video_edit;
      XRImageView videoEdit = ViewBindings.findChildViewById(rootView, id);
      if (videoEdit == null) {
        break missingId;
      }

      return new ScreenVideoGroupBinding((FrameLayout) rootView, backArea, leftImage,
          localVideoText, noContentView, posterText, recyclerView, screenRoot, videoEdit);
    }
    // For example, if video_edit is absent, all other checks pass, id remains R.id.video_edit,
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
