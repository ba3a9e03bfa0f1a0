/*
 * Wraps a layout whose only required child is a ViewPager under xr_account_viewpager. inflate
 * builds comp_settings_account and bind fetches that pager, so bind either returns a binding with
 * a non-null pager or throws.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingsAccountBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ViewPager xrAccountViewpager;

  private CompSettingsAccountBinding(FrameLayout rootView,
      ViewPager xrAccountViewpager) {
    this.rootView = rootView;
    this.xrAccountViewpager = xrAccountViewpager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CompSettingsAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompSettingsAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and relies on addView for attaching, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.comp_settings_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompSettingsAccountBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.xr_account_viewpager;
      ViewPager xrAccountViewpager = ViewBindings.findChildViewById(rootView, id);
      // A null here sends control to the throw with id still xr_account_viewpager, the only id
      // this bind can report.
      if (xrAccountViewpager == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException after the lookup
      // succeeded.
      return new CompSettingsAccountBinding((FrameLayout) rootView, xrAccountViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
