/*
 * Wraps the views of the screen_launcher_web_xr layout in one object, so callers reach each child
 * through a typed final field instead of looking it up themselves. Either inflate overload builds
 * the view tree and hands its root to bind. bind resolves every required id in a fixed order and
 * wraps each included sub-layout in its own binding object. It calls the private constructor only
 * once every view is present; the first absent id ends the chain and is named in a
 * NullPointerException.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.xr.aries.ui.dynamiclayout.refresh.CustomMaterialHeader;
import com.ralsadex.xr.aries.ui.widget.FadingRecyclerView;
import com.ralsadex.xr.aries.ui.widget.XRTabLayout;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenLauncherWebXrBinding implements ViewBinding {
  /**
   * Same FrameLayout object that screenRoot holds; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding that CompNavBarBinding.bind builds on the view found under
   * common_comp_nav_bar, not that raw view itself.
   */
  @NonNull
  public final CompNavBarBinding commonCompNavBar;

  @NonNull
  public final CommonErrorLayoutBinding errorLayout;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final CustomMaterialHeader refreshHeader;

  /**
   * Always the root view itself, cast to FrameLayout, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout screenRoot;

  @NonNull
  public final CompStatusBarBinding statusBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View webXrDivider;

  @NonNull
  public final FadingRecyclerView xrRecyclerView;

  @NonNull
  public final SmartRefreshLayout xrRefreshlayout;

  @NonNull
  public final XRTabLayout xrTabLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ScreenLauncherWebXrBinding(@NonNull FrameLayout rootView,
      @NonNull CompNavBarBinding commonCompNavBar, @NonNull CommonErrorLayoutBinding errorLayout,
      @NonNull ClassicsFooter refreshFooter, @NonNull CustomMaterialHeader refreshHeader,
      @NonNull FrameLayout screenRoot, @NonNull CompStatusBarBinding statusBar,
      @NonNull TextView tvTitle, @NonNull View webXrDivider,
      @NonNull FadingRecyclerView xrRecyclerView, @NonNull SmartRefreshLayout xrRefreshlayout,
      @NonNull XRTabLayout xrTabLayout) {
    this.rootView = rootView;
    this.commonCompNavBar = commonCompNavBar;
    this.errorLayout = errorLayout;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.screenRoot = screenRoot;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
    this.webXrDivider = webXrDivider;
    this.xrRecyclerView = xrRecyclerView;
    this.xrRefreshlayout = xrRefreshlayout;
    this.xrTabLayout = xrTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLauncherWebXrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLauncherWebXrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given: the parent still supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.screen_launcher_web_xr, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent fails on the
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLauncherWebXrBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the throw below. Since id always holds the last id tried, it names the absent
    // view.
    missingId: {
      id = R.id.common_comp_nav_bar;
      View commonCompNavBar = ViewBindings.findChildViewById(rootView, id);
      if (commonCompNavBar == null) {
        break missingId;
      }
      // Each sub-binding is made as soon as its view is found, so an error inside an included
      // layout surfaces before any later id here is checked.
      CompNavBarBinding binding_commonCompNavBar = CompNavBarBinding.bind(commonCompNavBar);

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      CommonErrorLayoutBinding binding_errorLayout = CommonErrorLayoutBinding.bind(errorLayout);

      id = R.id.refresh_footer;
      // The cast assumes the layout declares this type; a view of another type throws
      // ClassCastException before the null check.
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomMaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // No lookup is made here: the root itself must be a FrameLayout, or this cast throws
      // ClassCastException.
      FrameLayout screenRoot = (FrameLayout) rootView;

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }
      CompStatusBarBinding binding_statusBar = CompStatusBarBinding.bind(statusBar);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_xr_divider;
      View webXrDivider = ViewBindings.findChildViewById(rootView, id);
      if (webXrDivider == null) {
        break missingId;
      }

      id = R.id.xr_recycler_view;
      FadingRecyclerView xrRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (xrRecyclerView == null) {
        break missingId;
      }

      id = R.id.xr_refreshlayout;
      SmartRefreshLayout xrRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (xrRefreshlayout == null) {
        break missingId;
      }

      id = R.id.xr_tab_layout;
      XRTabLayout xrTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xrTabLayout == null) {
        break missingId;
      }

      return new ScreenLauncherWebXrBinding((FrameLayout) rootView, binding_commonCompNavBar,
          binding_errorLayout, refreshFooter, refreshHeader, screenRoot, binding_statusBar, tvTitle,
          webXrDivider, xrRecyclerView, xrRefreshlayout, xrTabLayout);
    }
    // For example, if tv_title is absent, id still equals R.id.tv_title and getResourceName
    // gives a name of the form package:id/tv_title, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
