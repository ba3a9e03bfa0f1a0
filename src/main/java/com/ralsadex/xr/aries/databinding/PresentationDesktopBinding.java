/*
 * Wraps the inflated presentation_desktop layout in an object whose final fields hold each
 * required child view. There is one set of views for a left side, one for a right side, and a
 * shared eye mask and ray view. Callers either inflate the layout through an inflate overload or
 * pass an existing tree to bind. Both routes end in bind, which checks every id in order, throws
 * on the first one missing, and only then calls the private constructor. The two launcher-base
 * children are held as nested ScreenLauncherBaseBinding objects rather than raw views, and no
 * field changes after construction.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.RayView;
import com.ralsadex.xr.aries.ui.widget.TextureCopyView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class PresentationDesktopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View eyeMaskView;

  @NonNull
  public final TextureView leftBg;

  /**
   * Holds a nested binding over the left_launcher_base child rather than the child itself, so the
   * views inside it are reached through this object.
   */
  @NonNull
  public final ScreenLauncherBaseBinding leftLauncherBase;

  @NonNull
  public final ImageView leftPointer;

  @NonNull
  public final FrameLayout leftRoot;

  @NonNull
  public final LinearLayout leftRootContainer;

  @NonNull
  public final HorizontalScrollView leftRootScroll;

  @NonNull
  public final RayView rayView;

  @NonNull
  public final TextureCopyView rightBg;

  @NonNull
  public final ScreenLauncherBaseBinding rightLauncherBase;

  @NonNull
  public final ImageView rightPointer;

  @NonNull
  public final FrameLayout rightRoot;

  @NonNull
  public final LinearLayout rightRootContainer;

  @NonNull
  public final HorizontalScrollView rightRootScroll;

  @NonNull
  public final FrameLayout root;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each argument is
   * already checked.
   */
  private PresentationDesktopBinding(@NonNull FrameLayout rootView, @NonNull View eyeMaskView,
      @NonNull TextureView leftBg, @NonNull ScreenLauncherBaseBinding leftLauncherBase,
      @NonNull ImageView leftPointer, @NonNull FrameLayout leftRoot,
      @NonNull LinearLayout leftRootContainer, @NonNull HorizontalScrollView leftRootScroll,
      @NonNull RayView rayView, @NonNull TextureCopyView rightBg,
      @NonNull ScreenLauncherBaseBinding rightLauncherBase, @NonNull ImageView rightPointer,
      @NonNull FrameLayout rightRoot, @NonNull LinearLayout rightRootContainer,
      @NonNull HorizontalScrollView rightRootScroll, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.eyeMaskView = eyeMaskView;
    this.leftBg = leftBg;
    this.leftLauncherBase = leftLauncherBase;
    this.leftPointer = leftPointer;
    this.leftRoot = leftRoot;
    this.leftRootContainer = leftRootContainer;
    this.leftRootScroll = leftRootScroll;
    this.rayView = rayView;
    this.rightBg = rightBg;
    this.rightLauncherBase = rightLauncherBase;
    this.rightPointer = rightPointer;
    this.rightRoot = rightRoot;
    this.rightRootContainer = rightRootContainer;
    this.rightRootScroll = rightRootScroll;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while keeping the returned
    // view as the layout root. Attaching inside inflate would instead return the parent, which
    // bind cannot use.
    View root = inflater.inflate(R.layout.presentation_desktop, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationDesktopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below, with id still holding
    // the failed id. For example, if left_pointer is absent, the first three lookups pass, id
    // equals R.id.left_pointer, and the message names that resource.
    missingId: {
      id = R.id.eye_mask_view;
      View eyeMaskView = ViewBindings.findChildViewById(rootView, id);
      if (eyeMaskView == null) {
        break missingId;
      }

      id = R.id.left_bg;
      TextureView leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.left_launcher_base;
      View leftLauncherBase = ViewBindings.findChildViewById(rootView, id);
      if (leftLauncherBase == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so its own lookups run
      // before left_pointer and the later ids are checked.
      ScreenLauncherBaseBinding binding_leftLauncherBase = ScreenLauncherBaseBinding.bind(leftLauncherBase);

      id = R.id.left_pointer;
      ImageView leftPointer = ViewBindings.findChildViewById(rootView, id);
      if (leftPointer == null) {
        break missingId;
      }

      id = R.id.left_root;
      FrameLayout leftRoot = ViewBindings.findChildViewById(rootView, id);
      if (leftRoot == null) {
        break missingId;
      }

      id = R.id.left_root_container;
      LinearLayout leftRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftRootContainer == null) {
        break missingId;
      }

      id = R.id.left_root_scroll;
      HorizontalScrollView leftRootScroll = ViewBindings.findChildViewById(rootView, id);
      if (leftRootScroll == null) {
        break missingId;
      }

      id = R.id.ray_view;
      RayView rayView = ViewBindings.findChildViewById(rootView, id);
      if (rayView == null) {
        break missingId;
      }

      id = R.id.right_bg;
      TextureCopyView rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.right_launcher_base;
      View rightLauncherBase = ViewBindings.findChildViewById(rootView, id);
      if (rightLauncherBase == null) {
        break missingId;
      }
      ScreenLauncherBaseBinding binding_rightLauncherBase = ScreenLauncherBaseBinding.bind(rightLauncherBase);

      id = R.id.right_pointer;
      ImageView rightPointer = ViewBindings.findChildViewById(rootView, id);
      if (rightPointer == null) {
        break missingId;
      }

      id = R.id.right_root;
      FrameLayout rightRoot = ViewBindings.findChildViewById(rootView, id);
      if (rightRoot == null) {
        break missingId;
      }

      id = R.id.right_root_container;
      LinearLayout rightRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightRootContainer == null) {
        break missingId;
      }

      id = R.id.right_root_scroll;
      HorizontalScrollView rightRootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rightRootScroll == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the tree's root is not a FrameLayout, and the same
      // cast is repeated for the constructor's first argument.
      FrameLayout root = (FrameLayout) rootView;

      return new PresentationDesktopBinding((FrameLayout) rootView, eyeMaskView, leftBg,
          binding_leftLauncherBase, leftPointer, leftRoot, leftRootContainer, leftRootScroll,
          rayView, rightBg, binding_rightLauncherBase, rightPointer, rightRoot, rightRootContainer,
          rightRootScroll, root);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
