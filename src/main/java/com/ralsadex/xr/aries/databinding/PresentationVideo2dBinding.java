/*
 * Holds the views of the presentation_video_2d layout: a TextureView with a TextureCopyView, two
 * SubtitleView fields, left and right CompVideoAddonBinding wrappers, an eye mask and a RayView.
 * The inflate overloads hand the new tree to bind. Bind checks ids in a fixed order, wraps the two
 * addon containers in nested bindings as they are found, and throws on the first missing id. The
 * resulting object exposes only its fields and getRoot and keeps no other state.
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
import com.ralsadex.xr.aries.ui.widget.TextureCopyView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class PresentationVideo2dBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View eyeMaskView;

  /**
   * A nested binding over the left_addon child; the views inside it are reached through this
   * object, not by id from here.
   */
  @NonNull
  public final CompVideoAddonBinding leftAddon;

  @NonNull
  public final RayView rayView;

  @NonNull
  public final CompVideoAddonBinding rightAddon;

  /**
   * The same object as rootView, since bind passes the cast root for both; it is public so callers
   * can reach the root as a field.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SubtitleView subtitleCopyView;

  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final TextureCopyView textureCopyView;

  @NonNull
  public final TextureView textureView;

  /**
   * Called only from bind, after all eight id lookups returned non-null.
   */
  private PresentationVideo2dBinding(@NonNull FrameLayout rootView, @NonNull View eyeMaskView,
      @NonNull CompVideoAddonBinding leftAddon, @NonNull RayView rayView,
      @NonNull CompVideoAddonBinding rightAddon, @NonNull FrameLayout root,
      @NonNull SubtitleView subtitleCopyView, @NonNull SubtitleView subtitleView,
      @NonNull TextureCopyView textureCopyView, @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.eyeMaskView = eyeMaskView;
    this.leftAddon = leftAddon;
    this.rayView = rayView;
    this.rightAddon = rightAddon;
    this.root = root;
    this.subtitleCopyView = subtitleCopyView;
    this.subtitleView = subtitleView;
    this.textureCopyView = textureCopyView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationVideo2dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationVideo2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens below so that the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.presentation_video_2d, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationVideo2dBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw, with id holding the last id tried. For
    // instance, a missing subtitle_view leaves id at R.id.subtitle_view after the five earlier
    // lookups passed.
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
      // Built right after left_addon is found, so its own lookups run before ray_view is checked.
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

      // The root cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException before the subtitle and texture ids are checked.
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

      id = R.id.texture_copy_view;
      TextureCopyView textureCopyView = ViewBindings.findChildViewById(rootView, id);
      if (textureCopyView == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      return new PresentationVideo2dBinding((FrameLayout) rootView, eyeMaskView, binding_leftAddon,
          rayView, binding_rightAddon, root, subtitleCopyView, subtitleView, textureCopyView,
          textureView);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
