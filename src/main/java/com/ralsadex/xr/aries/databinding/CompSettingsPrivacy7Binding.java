/*
 * Wraps the views of the comp_settings_privacy_7 layout. inflate builds the view tree and hands it
 * to bind, which checks that back_view, scroll and text all exist before storing them in final
 * fields, so a binding is never built with a missing child. bind can also be called on its own for
 * a tree inflated elsewhere.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingsPrivacy7Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRImageView backView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView text;

  private CompSettingsPrivacy7Binding(@NonNull FrameLayout rootView,
      @NonNull XRImageView backView, @NonNull ScrollView scroll, @NonNull TextView text) {
    this.rootView = rootView;
    this.backView = backView;
    this.scroll = scroll;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompSettingsPrivacy7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompSettingsPrivacy7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. parent is passed only so the root gets layout
    // params from it, and the root is added to it below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.comp_settings_privacy_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompSettingsPrivacy7Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_view;
      XRImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // This ID is read from com.youth.banner.R, not from the app R used for the other two views.
      id = com.youth.banner.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CompSettingsPrivacy7Binding((FrameLayout) rootView, backView, scroll, text);
    }
    // id still holds the ID being looked up when the block was left, so the message names the
    // first missing view. If rootView is not a FrameLayout, the cast above throws
    // ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
