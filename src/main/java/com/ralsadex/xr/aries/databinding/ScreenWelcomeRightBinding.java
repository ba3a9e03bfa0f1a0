/*
 * Wraps the screen_welcome_right layout, a FrameLayout root that must hold a TextureCopyView with
 * the ID texture_copy_view. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind an existing root. Both paths end in bind, which checks for the one required view
 * and returns a binding whose getRoot is the FrameLayout.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.TextureCopyView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Source file: screen_welcome_right.xml
 */
public final class ScreenWelcomeRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureCopyView textureCopyView;

  private ScreenWelcomeRightBinding(@NonNull FrameLayout rootView,
      @NonNull TextureCopyView textureCopyView) {
    this.rootView = rootView;
    this.textureCopyView = textureCopyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWelcomeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWelcomeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.screen_welcome_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWelcomeRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.texture_copy_view;
      TextureCopyView textureCopyView = ViewBindings.findChildViewById(rootView, id);
      if (textureCopyView == null) {
        break missingId;
      }

      // The root is cast, not checked, so a different root type throws ClassCastException rather
      // than the missing-view exception.
      return new ScreenWelcomeRightBinding((FrameLayout) rootView, textureCopyView);
    }
    // getResourceName turns the stored ID into its full resource name, so the message shows which
    // required view is missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
