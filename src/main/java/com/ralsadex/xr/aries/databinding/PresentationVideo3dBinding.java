/*
 * Binds the presentation_video_3d layout to final fields: a TextureView, two SubtitleView fields,
 * left and right CompVideoAddonBinding wrappers, an eye mask and a RayView. Unlike the 2D binding,
 * it has no TextureCopyView. Both inflate overloads pass the new tree to bind, which checks each
 * id in order and throws on the first missing one. Only a full set of views reaches the private
 * constructor.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.avery.subtitle.widget.SubtitleView;
import com.ralsadex.xr.aries.ui.widget.RayView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class PresentationVideo3dBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View eyeMaskView;

  /**
   * A nested binding over the left_addon child rather than the child view itself.
   */
  @NonNull
  public final CompVideoAddonBinding leftAddon;

  @NonNull
  public final RayView rayView;

  @NonNull
  public final CompVideoAddonBinding rightAddon;

  /**
   * The same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SubtitleView subtitleCopyView;

  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final TextureView textureView;

  private PresentationVideo3dBinding(@NonNull FrameLayout rootView, @NonNull View eyeMaskView,
      @NonNull CompVideoAddonBinding leftAddon, @NonNull RayView rayView,
      @NonNull CompVideoAddonBinding rightAddon, @NonNull FrameLayout root,
      @NonNull SubtitleView subtitleCopyView, @NonNull SubtitleView subtitleView,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.eyeMaskView = eyeMaskView;
    this.leftAddon = leftAddon;
    this.rayView = rayView;
    this.rightAddon = rightAddon;
    this.root = root;
    this.subtitleCopyView = subtitleCopyView;
    this.subtitleView = subtitleView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationVideo3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationVideo3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params but returns the layout root;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.presentation_video_3d, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationVideo3dBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks here to the throw, with id holding that id. For example, a
    // missing texture_view leaves id at R.id.texture_view once all six earlier lookups passed.
    missingId: {
      id = R.id.eye_mask_view;
      View eyeMaskView = ViewBindings.findChildViewById(rootView, id);
      if (eyeMaskView == null) {
        break missingId;
      }

      id = R.id.left_addon;
      View leftAddon = ViewBindings.findChildViewById(rootView, id);
      if (leftAddon == null) {
        break missingId;
      }
      // Built as soon as left_addon is found, so its own lookups run before ray_view is checked.
      CompVideoAddonBinding binding_leftAddon = CompVideoAddonBinding.bind(leftAddon);

      id = R.id.ray_view;
      RayView rayView = ViewBindings.findChildViewById(rootView, id);
      if (rayView == null) {
        break missingId;
      }

      id = R.id.right_addon;
      View rightAddon = ViewBindings.findChildViewById(rootView, id);
      if (rightAddon == null) {
        break missingId;
      }
      CompVideoAddonBinding binding_rightAddon = CompVideoAddonBinding.bind(rightAddon);

      // This cast comes before the subtitle lookups, so a non-FrameLayout root throws
      // ClassCastException before those ids are tried.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.subtitle_copy_view;
      SubtitleView subtitleCopyView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCopyView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      SubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      return new PresentationVideo3dBinding((FrameLayout) rootView, eyeMaskView, binding_leftAddon,
          rayView, binding_rightAddon, root, subtitleCopyView, subtitleView, textureView);
    }
    // The numeric id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
