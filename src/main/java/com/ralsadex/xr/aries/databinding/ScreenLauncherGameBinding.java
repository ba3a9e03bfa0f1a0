/*
 * Binds the game screen layout: a selection caption, a page indicator and a ViewPager, all inside
 * a FrameLayout root. bind resolves these in order and stops at the first id whose lookup returns
 * null, reporting that id's resource name in a NullPointerException. Otherwise it returns the
 * holder with every field set.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralsadex.xrmanager.main.R;

import me.relex.circleindicator.CircleIndicator;

import androidx.viewbinding.ViewBinding;

public final class ScreenLauncherGameBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView gameSelectionText;

  public final FrameLayout screenRoot;

  public final CircleIndicator xrGameIndicator;

  public final ViewPager xrGameViewpager;

  private ScreenLauncherGameBinding(FrameLayout rootView,
      TextView gameSelectionText, FrameLayout screenRoot,
      CircleIndicator xrGameIndicator, ViewPager xrGameViewpager) {
    this.rootView = rootView;
    this.gameSelectionText = gameSelectionText;
    this.screenRoot = screenRoot;
    this.xrGameIndicator = xrGameIndicator;
    this.xrGameViewpager = xrGameViewpager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ScreenLauncherGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScreenLauncherGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards, so attachToParent set to true
    // relies on parent being non-null.
    View root = inflater.inflate(R.layout.screen_launcher_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScreenLauncherGameBinding bind(View rootView) {
    // Records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.game_selection_text;
      TextView gameSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (gameSelectionText == null) {
        break missingId;
      }

      // This is taken from the root rather than by id, so it never triggers the missing-view path.
      // It does cast before the indicator and pager lookups run.
      FrameLayout screenRoot = (FrameLayout) rootView;

      // id is reassigned before each lookup, so the exception at the end always reports the lookup
      // that just came back null.
      id = R.id.xr_game_indicator;
      CircleIndicator xrGameIndicator = ViewBindings.findChildViewById(rootView, id);
      if (xrGameIndicator == null) {
        break missingId;
      }

      id = R.id.xr_game_viewpager;
      ViewPager xrGameViewpager = ViewBindings.findChildViewById(rootView, id);
      if (xrGameViewpager == null) {
        break missingId;
      }

      return new ScreenLauncherGameBinding((FrameLayout) rootView, gameSelectionText, screenRoot,
          xrGameIndicator, xrGameViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
