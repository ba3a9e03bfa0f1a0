/*
 * Binds the screen_online_list_new layout: a FrameLayout root with a CircleIndicator and a
 * ViewPager inside it. inflate builds the tree and passes the root to bind, which checks the
 * indicator first and then the pager. bind throws a NullPointerException naming the first one that
 * is absent. The indicator and pager are exposed side by side, and this class does not link them.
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

public final class ScreenOnlineListNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up: bind takes the root cast to FrameLayout, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final FrameLayout screenRoot;

  @NonNull
  public final CircleIndicator xrFilmIndicator;

  @NonNull
  public final ViewPager xrFilmViewpager;

  private ScreenOnlineListNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout screenRoot, @NonNull CircleIndicator xrFilmIndicator,
      @NonNull ViewPager xrFilmViewpager) {
    this.rootView = rootView;
    this.screenRoot = screenRoot;
    this.xrFilmIndicator = xrFilmIndicator;
    this.xrFilmViewpager = xrFilmViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOnlineListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOnlineListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since the root is added by hand with
    // addView.
    View root = inflater.inflate(R.layout.screen_online_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOnlineListNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is set, so a root of the wrong type fails with
      // ClassCastException, not with the missing-view error.
      FrameLayout screenRoot = (FrameLayout) rootView;

      id = R.id.xr_film_indicator;
      CircleIndicator xrFilmIndicator = ViewBindings.findChildViewById(rootView, id);
      if (xrFilmIndicator == null) {
        break missingId;
      }

      id = R.id.xr_film_viewpager;
      ViewPager xrFilmViewpager = ViewBindings.findChildViewById(rootView, id);
      if (xrFilmViewpager == null) {
        break missingId;
      }

      return new ScreenOnlineListNewBinding((FrameLayout) rootView, screenRoot, xrFilmIndicator,
          xrFilmViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
