/*
 * Wraps fragment_hub_settings, whose root LinearLayout is the only view exposed. bind looks up no
 * children, so it never throws the missing-view exception the other bindings use.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHubSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentMain;

  private FragmentHubSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentMain) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hub_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubSettingsBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for child lookups, giving a NullPointerException with
    // message "rootView" instead of failing at a later call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as fragmentMain, so getRoot() and fragmentMain refer to the same
    // object. The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout fragmentMain = (LinearLayout) rootView;

    return new FragmentHubSettingsBinding((LinearLayout) rootView, fragmentMain);
  }
}
