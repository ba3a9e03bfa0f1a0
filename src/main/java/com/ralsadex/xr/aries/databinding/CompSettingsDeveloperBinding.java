/*
 * Gives typed access to the views of the comp_settings_developer layout. inflate inflates the
 * layout without attaching it, optionally adds it to a parent, and then calls bind. bind looks up
 * three children by id, reuses the root as privacyContainer, and checks for scroll before calling
 * the private constructor. A missing child ends the lookup with a NullPointerException that names
 * its resource.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingsDeveloperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRFrameLayout flWebxr;

  @NonNull
  public final TextView ivWebxr;

  @NonNull
  public final ImageView ivWebxrBg;

  @NonNull
  public final FrameLayout privacyContainer;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private so that only bind, after its checks, can build an instance; every field is non-null
   * and final.
   */
  private CompSettingsDeveloperBinding(@NonNull FrameLayout rootView,
      @NonNull XRFrameLayout flWebxr, @NonNull TextView ivWebxr, @NonNull ImageView ivWebxrBg,
      @NonNull FrameLayout privacyContainer, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.flWebxr = flWebxr;
    this.ivWebxr = ivWebxr;
    this.ivWebxrBg = ivWebxrBg;
    this.privacyContainer = privacyContainer;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompSettingsDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompSettingsDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; when attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.comp_settings_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompSettingsDeveloperBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run fl_webxr, iv_webxr, iv_webxr_bg, then scroll. A layout lacking only
      // iv_webxr_bg fails with that name, and scroll is never looked up.
      id = R.id.fl_webxr;
      XRFrameLayout flWebxr = ViewBindings.findChildViewById(rootView, id);
      if (flWebxr == null) {
        break missingId;
      }

      id = R.id.iv_webxr;
      // The cast requires the view at iv_webxr to be a TextView; any other class throws
      // ClassCastException before the null check.
      TextView ivWebxr = ViewBindings.findChildViewById(rootView, id);
      if (ivWebxr == null) {
        break missingId;
      }

      id = R.id.iv_webxr_bg;
      ImageView ivWebxrBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWebxrBg == null) {
        break missingId;
      }

      // The root view itself serves as the privacy container.
      FrameLayout privacyContainer = (FrameLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // privacyContainer and the root argument are the same object, so getRoot() and
      // privacyContainer always refer to one view.
      return new CompSettingsDeveloperBinding((FrameLayout) rootView, flWebxr, ivWebxr, ivWebxrBg,
          privacyContainer, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
