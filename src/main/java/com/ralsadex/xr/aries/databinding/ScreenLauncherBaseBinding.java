/*
 * Holds the root of the base launcher screen layout, which has no child views to resolve; inflate
 * creates the layout and bind only checks and casts the root.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenLauncherBaseBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ScreenLauncherBaseBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ScreenLauncherBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScreenLauncherBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_launcher_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScreenLauncherBaseBinding bind(View rootView) {
    // There is no id to report here, so a null root is rejected with the parameter name as the
    // message; a non-FrameLayout root fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScreenLauncherBaseBinding((FrameLayout) rootView);
  }
}
