/*
 * Gives typed access to the app name, scope text, cancel button and icon views of the
 * item_auth_app layout. inflate builds the view tree and passes its root to bind. bind checks the
 * four children in a fixed order and throws on the first absent one, so callers get either a fully
 * filled binding or an exception.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAuthAppBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView appName;

  public final TextView appScope;

  public final TextView cancelButton;

  public final ImageView icon;

  private ItemAuthAppBinding(FrameLayout rootView, TextView appName,
      TextView appScope, TextView cancelButton, ImageView icon) {
    this.rootView = rootView;
    this.appName = appName;
    this.appScope = appScope;
    this.cancelButton = cancelButton;
    this.icon = icon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemAuthAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAuthAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here. If attachToParent is true, parent
    // must be non-null for the addView that follows.
    View view = inflater.inflate(R.layout.item_auth_app, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemAuthAppBinding bind(View rootView) {
    // Leaving the block keeps the id of the first required view that is missing.
    int id;
    // The checks run app_name, app_scope, cancel_button and then icon. For example, if both
    // app_scope and icon are absent, id still holds app_scope when the break happens, so only that
    // name appears in the exception.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_scope;
      TextView appScope = ViewBindings.findChildViewById(rootView, id);
      if (appScope == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The icon id is taken from the com.youth.banner R class.
      id = com.youth.banner.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // cancelButton is bound as a TextView. A view of another type under that id fails with
      // ClassCastException at its lookup.
      return new ItemAuthAppBinding((FrameLayout) rootView, appName, appScope, cancelButton, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
