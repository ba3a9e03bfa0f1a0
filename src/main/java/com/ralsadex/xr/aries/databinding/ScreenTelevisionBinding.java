/*
 * Binds the screen_television layout, whose FrameLayout root holds a bottom container, five
 * included panels, a title, a divider and a tab layout. inflate builds the view tree and hands the
 * root to bind, which resolves the ids in a fixed order. Each panel view is turned into its own
 * binding object through that binding's bind method. The private constructor runs only when every
 * lookup succeeds, so every field is non-null; the first absent id ends the chain with a
 * NullPointerException naming it.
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

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRTabLayout;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenTelevisionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRFrameLayout bottomContainer;

  /**
   * The five panel fields hold binding objects for included layouts, not the panel views
   * themselves.
   */
  @NonNull
  public final CompTelevisionCloudfileBinding cloudFilePanel;

  @NonNull
  public final CompTelevisionCloudBinding cloudPanel;

  @NonNull
  public final CompTelevisionLocalfileBinding localFilePanel;

  @NonNull
  public final CompTelevisionLocalBinding localPanel;

  @NonNull
  public final CompTelevisionRecommendBinding recommendPanel;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final FrameLayout screenRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View webXrDivider;

  @NonNull
  public final XRTabLayout xrTabLayout;

  /**
   * Reached only from bind, so callers cannot build an instance with absent views.
   */
  private ScreenTelevisionBinding(@NonNull FrameLayout rootView,
      @NonNull XRFrameLayout bottomContainer, @NonNull CompTelevisionCloudfileBinding cloudFilePanel,
      @NonNull CompTelevisionCloudBinding cloudPanel,
      @NonNull CompTelevisionLocalfileBinding localFilePanel,
      @NonNull CompTelevisionLocalBinding localPanel,
      @NonNull CompTelevisionRecommendBinding recommendPanel, @NonNull FrameLayout screenRoot,
      @NonNull TextView tvTitle, @NonNull View webXrDivider, @NonNull XRTabLayout xrTabLayout) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cloudFilePanel = cloudFilePanel;
    this.cloudPanel = cloudPanel;
    this.localFilePanel = localFilePanel;
    this.localPanel = localPanel;
    this.recommendPanel = recommendPanel;
    this.screenRoot = screenRoot;
    this.tvTitle = tvTitle;
    this.webXrDivider = webXrDivider;
    this.xrTabLayout = xrTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTelevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTelevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching: the parent only lends its layout params,
    // and attaching happens below when asked.
    View root = inflater.inflate(R.layout.screen_television, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTelevisionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw after the block, with id left at the id just tried.
    missingId: {
      id = R.id.bottom_container;
      XRFrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cloud_file_panel;
      View cloudFilePanel = ViewBindings.findChildViewById(rootView, id);
      if (cloudFilePanel == null) {
        break missingId;
      }
      // Called right after the null check, so if the cloud file panel's own layout lacks a view,
      // that binding's bind fails before cloud_panel and the later ids are looked at.
      CompTelevisionCloudfileBinding binding_cloudFilePanel = CompTelevisionCloudfileBinding.bind(cloudFilePanel);

      id = R.id.cloud_panel;
      View cloudPanel = ViewBindings.findChildViewById(rootView, id);
      if (cloudPanel == null) {
        break missingId;
      }
      CompTelevisionCloudBinding binding_cloudPanel = CompTelevisionCloudBinding.bind(cloudPanel);

      id = R.id.local_file_panel;
      View localFilePanel = ViewBindings.findChildViewById(rootView, id);
      if (localFilePanel == null) {
        break missingId;
      }
      CompTelevisionLocalfileBinding binding_localFilePanel = CompTelevisionLocalfileBinding.bind(localFilePanel);

      id = R.id.local_panel;
      View localPanel = ViewBindings.findChildViewById(rootView, id);
      if (localPanel == null) {
        break missingId;
      }
      CompTelevisionLocalBinding binding_localPanel = CompTelevisionLocalBinding.bind(localPanel);

      id = R.id.recommend_panel;
      View recommendPanel = ViewBindings.findChildViewById(rootView, id);
      if (recommendPanel == null) {
        break missingId;
      }
      CompTelevisionRecommendBinding binding_recommendPanel = CompTelevisionRecommendBinding.bind(recommendPanel);

      // Requires the root to be a FrameLayout; otherwise the cast throws ClassCastException.
      FrameLayout screenRoot = (FrameLayout) rootView;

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

      id = R.id.xr_tab_layout;
      XRTabLayout xrTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xrTabLayout == null) {
        break missingId;
      }

      return new ScreenTelevisionBinding((FrameLayout) rootView, bottomContainer,
          binding_cloudFilePanel, binding_cloudPanel, binding_localFilePanel, binding_localPanel,
          binding_recommendPanel, screenRoot, tvTitle, webXrDivider, xrTabLayout);
    }
    // For example, if recommend_panel is absent, the four earlier panels are already bound and id
    // equals R.id.recommend_panel. The message ends with that name, and the bindings made so
    // far are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
