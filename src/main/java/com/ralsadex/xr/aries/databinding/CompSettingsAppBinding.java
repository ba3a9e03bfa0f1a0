/*
 * Gives typed access to a layout holding a TextView, a LinearLayout and a ScrollView. inflate
 * builds comp_settings_app and hands the root to bind. bind fetches the three views by id and only
 * then creates the instance. A missing id or a wrong class makes bind throw instead of returning a
 * partial binding.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingsAppBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView noAppText;

  public final LinearLayout parentView;

  public final ScrollView scrollView;

  private CompSettingsAppBinding(FrameLayout rootView, TextView noAppText,
      LinearLayout parentView, ScrollView scrollView) {
    this.rootView = rootView;
    this.noAppText = noAppText;
    this.parentView = parentView;
    this.scrollView = scrollView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CompSettingsAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the root takes its layout parameters from it; attachToParent true and parent
   * null make addView throw NullPointerException.
   */
  public static CompSettingsAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_settings_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up no_app_text, parent_view and scroll_view in that order, stopping at the first null.
   * Example: if no_app_text is found but parent_view is not, id holds parent_view, scroll_view is
   * never checked, and the exception names parent_view.
   */
  public static CompSettingsAppBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.no_app_text;
      TextView noAppText = ViewBindings.findChildViewById(rootView, id);
      if (noAppText == null) {
        break missingId;
      }

      id = R.id.parent_view;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups succeeded.
      return new CompSettingsAppBinding((FrameLayout) rootView, noAppText, parentView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
