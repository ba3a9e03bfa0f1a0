/*
 * Binds the comp_television_local layout. inflate feeds bind, which needs only two children found
 * by id, the no-content view and the recycler view, while screenRoot is the FrameLayout root
 * itself. A missing child stops binding with an exception naming its id.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.FadingRecyclerView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompTelevisionLocalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noContentView;

  @NonNull
  public final FadingRecyclerView recyclerView;

  @NonNull
  public final FrameLayout screenRoot;

  private CompTelevisionLocalBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noContentView, @NonNull FadingRecyclerView recyclerView,
      @NonNull FrameLayout screenRoot) {
    this.rootView = rootView;
    this.noContentView = noContentView;
    this.recyclerView = recyclerView;
    this.screenRoot = screenRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompTelevisionLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompTelevisionLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the root rather than the parent; the parent, if
    // any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.comp_television_local, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompTelevisionLocalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_content_view;
      LinearLayout noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot be missing. A root that is not a
      // FrameLayout throws a ClassCastException.
      FrameLayout screenRoot = (FrameLayout) rootView;

      return new CompTelevisionLocalBinding((FrameLayout) rootView, noContentView, recyclerView,
          screenRoot);
    }
    // With only two lookups, id here is either no_content_view or recycler_view, whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
