/*
 * Binds the comp_television_recommend layout, a FrameLayout root, exposing a SmartRefreshLayout, a
 * CustomMaterialHeader and a FadingRecyclerView. inflate always ends in bind, which looks the
 * three views up by id in that order and fails with an exception naming the first missing id.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralsadex.xr.aries.ui.dynamiclayout.refresh.CustomMaterialHeader;
import com.ralsadex.xr.aries.ui.widget.FadingRecyclerView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompTelevisionRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is found under the dynamic_layout id, not recycler_view as in the sibling layouts,
   * even though its type is the same FadingRecyclerView.
   */
  @NonNull
  public final FadingRecyclerView dynamicLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomMaterialHeader televisionRefreshHeader;

  private CompTelevisionRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull FadingRecyclerView dynamicLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomMaterialHeader televisionRefreshHeader) {
    this.rootView = rootView;
    this.dynamicLayout = dynamicLayout;
    this.refreshLayout = refreshLayout;
    this.televisionRefreshHeader = televisionRefreshHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompTelevisionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompTelevisionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the root; a parent, when given, only provides the
    // root's layout params.
    View root = inflater.inflate(R.layout.comp_television_recommend, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompTelevisionRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamic_layout;
      FadingRecyclerView dynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayout == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the other ids, and must be referenced exactly as
      // R.id.refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.television_refresh_header;
      CustomMaterialHeader televisionRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (televisionRefreshHeader == null) {
        break missingId;
      }

      return new CompTelevisionRecommendBinding((FrameLayout) rootView, dynamicLayout, refreshLayout,
          televisionRefreshHeader);
    }
    // id holds whichever of the three ids failed. For a missing refresh header it is
    // television_refresh_header, after the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
