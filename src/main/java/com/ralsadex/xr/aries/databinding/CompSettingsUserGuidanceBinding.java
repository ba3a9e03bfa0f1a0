/*
 * Binds comp_settings_user_guidance, a FrameLayout holding a ViewPager and a CircleIndicator from
 * the circleindicator library. bind checks that both exist and exposes the root twice, through
 * getRoot and as guidanceRoot. inflate is the usual entry point, and bind also works on a tree
 * inflated elsewhere.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralsadex.xrmanager.main.R;

import me.relex.circleindicator.CircleIndicator;

import androidx.viewbinding.ViewBinding;

public final class CompSettingsUserGuidanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView. bind does no lookup for it, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout guidanceRoot;

  @NonNull
  public final CircleIndicator xrGuidanceIndicator;

  @NonNull
  public final ViewPager xrGuidanceViewpager;

  private CompSettingsUserGuidanceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout guidanceRoot, @NonNull CircleIndicator xrGuidanceIndicator,
      @NonNull ViewPager xrGuidanceViewpager) {
    this.rootView = rootView;
    this.guidanceRoot = guidanceRoot;
    this.xrGuidanceIndicator = xrGuidanceIndicator;
    this.xrGuidanceViewpager = xrGuidanceViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompSettingsUserGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompSettingsUserGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. parent only provides layout params until the optional
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_settings_user_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompSettingsUserGuidanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Taken before any ID is set. If rootView is not a FrameLayout, this cast throws
      // ClassCastException before the missing-view path can run.
      FrameLayout guidanceRoot = (FrameLayout) rootView;

      // The indicator is checked before the pager, so if both are missing the message names
      // xr_guidance_indicator.
      id = R.id.xr_guidance_indicator;
      CircleIndicator xrGuidanceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (xrGuidanceIndicator == null) {
        break missingId;
      }

      id = R.id.xr_guidance_viewpager;
      ViewPager xrGuidanceViewpager = ViewBindings.findChildViewById(rootView, id);
      if (xrGuidanceViewpager == null) {
        break missingId;
      }

      return new CompSettingsUserGuidanceBinding((FrameLayout) rootView, guidanceRoot,
          xrGuidanceIndicator, xrGuidanceViewpager);
    }
    // id is always one of the two looked-up IDs here, because the root cast above never breaks
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
