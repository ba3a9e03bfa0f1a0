/*
 * Binds the screen_online_list layout, a FrameLayout root holding one required RecyclerView. The
 * inflate overloads create the tree and call bind, which looks up recycler_view and returns an
 * instance only if that view is found. Otherwise bind throws a NullPointerException naming that
 * id.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenOnlineListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout screenRoot;

  private ScreenOnlineListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout screenRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.screenRoot = screenRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: the parent only provides layout params, and addView
    // below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.screen_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOnlineListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      FrameLayout screenRoot = (FrameLayout) rootView;

      return new ScreenOnlineListBinding((FrameLayout) rootView, recyclerView, screenRoot);
    }
    // Reached only when recycler_view is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
