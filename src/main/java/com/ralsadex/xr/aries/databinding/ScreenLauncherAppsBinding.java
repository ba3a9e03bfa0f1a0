/*
 * Gives callers typed references to the views of the launcher apps screen, so they do not have to
 * search for them. Either inflate variant creates the layout and hands the new root to bind. bind
 * resolves every required child in a fixed order, wraps the included error layout in its own
 * binding, and builds a holder whose fields never change. If any lookup returns null, construction
 * stops with a NullPointerException that names the first absent id. The root is exposed twice,
 * through getRoot and through screenRoot.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.xr.aries.ui.dynamiclayout.refresh.CustomMaterialHeader;
import com.ralsadex.xr.aries.ui.widget.FadingRecyclerView;
import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenLauncherAppsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final XRFrameLayout appContainer;

  public final TextView appsSelectionText;

  public final CommonErrorLayoutBinding errorLayout;

  public final FadingRecyclerView recyclerView;

  public final ClassicsFooter refreshFooter;

  public final CustomMaterialHeader refreshHeader;

  public final FrameLayout screenRoot;

  public final SmartRefreshLayout xrRefreshlayout;

  private ScreenLauncherAppsBinding(FrameLayout rootView,
      XRFrameLayout appContainer, TextView appsSelectionText,
      CommonErrorLayoutBinding errorLayout, FadingRecyclerView recyclerView,
      ClassicsFooter refreshFooter, CustomMaterialHeader refreshHeader,
      FrameLayout screenRoot, SmartRefreshLayout xrRefreshlayout) {
    this.rootView = rootView;
    this.appContainer = appContainer;
    this.appsSelectionText = appsSelectionText;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.screenRoot = screenRoot;
    this.xrRefreshlayout = xrRefreshlayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ScreenLauncherAppsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScreenLauncherAppsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand below, so the parent only
    // supplies layout params and inflate returns the layout root itself. For the same reason,
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_launcher_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScreenLauncherAppsBinding bind(View rootView) {
    // Records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the earliest
      // one. For example, if app_container is found and apps_selection_text is absent, id still
      // holds R.id.apps_selection_text when the block is left.
      id = R.id.app_container;
      // A view found under this id but of another class throws ClassCastException here, not the
      // missing-view exception.
      XRFrameLayout appContainer = ViewBindings.findChildViewById(rootView, id);
      if (appContainer == null) {
        break missingId;
      }

      id = R.id.apps_selection_text;
      TextView appsSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (appsSelectionText == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // This is reached only once the include's root exists; the include's own children are
      // checked inside CommonErrorLayoutBinding.bind.
      CommonErrorLayoutBinding binding_errorLayout = CommonErrorLayoutBinding.bind(errorLayout);

      id = R.id.recycler_view;
      FadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomMaterialHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      FrameLayout screenRoot = (FrameLayout) rootView;

      id = R.id.xr_refreshlayout;
      SmartRefreshLayout xrRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (xrRefreshlayout == null) {
        break missingId;
      }

      return new ScreenLauncherAppsBinding((FrameLayout) rootView, appContainer, appsSelectionText,
          binding_errorLayout, recyclerView, refreshFooter, refreshHeader, screenRoot,
          xrRefreshlayout);
    }
    // Only a break reaches this point, so id is the one lookup that returned null. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
