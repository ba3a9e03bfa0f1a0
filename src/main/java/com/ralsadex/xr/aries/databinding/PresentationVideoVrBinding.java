/*
 * Binds the presentation_video_vr layout to final fields: a GLTextureView, left and right
 * CompVideoAddonBinding wrappers, an eye mask and a RayView. Inflating and binding both run
 * through bind, which checks the five ids in order and throws naming the first one that is
 * missing. The private constructor only ever receives a complete set.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.apps.muzei.render.GLTextureView;
import com.ralsadex.xr.aries.ui.widget.RayView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class PresentationVideoVrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View eyeMaskView;

  @NonNull
  public final GLTextureView glView;

  /**
   * A nested binding over the left_addon child; its inner views are reached through it.
   */
  @NonNull
  public final CompVideoAddonBinding leftAddon;

  @NonNull
  public final RayView rayView;

  @NonNull
  public final CompVideoAddonBinding rightAddon;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Reached only from bind after every lookup succeeded.
   */
  private PresentationVideoVrBinding(@NonNull FrameLayout rootView, @NonNull View eyeMaskView,
      @NonNull GLTextureView glView, @NonNull CompVideoAddonBinding leftAddon,
      @NonNull RayView rayView, @NonNull CompVideoAddonBinding rightAddon,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.eyeMaskView = eyeMaskView;
    this.glView = glView;
    this.leftAddon = leftAddon;
    this.rayView = rayView;
    this.rightAddon = rightAddon;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationVideoVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationVideoVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below so that the
    // layout root is what gets bound.
    View root = inflater.inflate(R.layout.presentation_video_vr, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationVideoVrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves id at the failed resource and breaks to the throw. For example, a
    // missing gl_view leaves id at R.id.gl_view after eye_mask_view passed.
    missingId: {
      id = R.id.eye_mask_view;
      View eyeMaskView = ViewBindings.findChildViewById(rootView, id);
      if (eyeMaskView == null) {
        break missingId;
      }

      id = R.id.gl_view;
      GLTextureView glView = ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

      id = R.id.left_addon;
      View leftAddon = ViewBindings.findChildViewById(rootView, id);
      if (leftAddon == null) {
        break missingId;
      }
      // Built right after left_addon is found, before ray_view is checked.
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

      // The cast comes after every lookup, so a root that is not a FrameLayout throws
      // ClassCastException only once all ids were found.
      FrameLayout root = (FrameLayout) rootView;

      return new PresentationVideoVrBinding((FrameLayout) rootView, eyeMaskView, glView,
          binding_leftAddon, rayView, binding_rightAddon, root);
    }
    // The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
