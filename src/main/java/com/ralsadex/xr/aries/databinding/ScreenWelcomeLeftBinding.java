/*
 * Wraps the screen_welcome_left layout, whose FrameLayout root must contain a TextureView with the
 * ID texture_view. inflate inflates the layout without attaching it, optionally adds it to a
 * parent, and passes the root to bind. bind checks for that single view and either builds the
 * binding or throws a NullPointerException naming the missing ID.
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

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Source file: screen_welcome_left.xml
 */
public final class ScreenWelcomeLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView textureView;

  private ScreenWelcomeLeftBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWelcomeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWelcomeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only lends layout params. The addView
    // call below attaches the root when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_welcome_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWelcomeLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException even when the
      // texture view was found.
      return new ScreenWelcomeLeftBinding((FrameLayout) rootView, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
