/*
 * Binds the phone_item_setting_game layout: a FrameLayout root with an image, a text label, and
 * the text views uninstallView and updateView. Both inflate overloads funnel into bind, which
 * resolves the four children in order. It returns a binding whose final fields never change, or
 * throws naming the first missing child.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.xrmanager.main.R;

public final class PhoneItemSettingGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView uninstallView;

  @NonNull
  public final TextView updateView;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private PhoneItemSettingGameBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull TextView uninstallView, @NonNull TextView updateView) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.uninstallView = uninstallView;
    this.updateView = updateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneItemSettingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneItemSettingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching to parent happens through addView instead and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_item_setting_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneItemSettingGameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The id for text comes from the com.youth.banner R class, while image, uninstall_view and
      // update_view use the app R.
      id = com.youth.banner.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.uninstall_view;
      TextView uninstallView = ViewBindings.findChildViewById(rootView, id);
      if (uninstallView == null) {
        break missingId;
      }

      id = R.id.update_view;
      TextView updateView = ViewBindings.findChildViewById(rootView, id);
      if (updateView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a FrameLayout. Each child cast
      // above does the same for a view of the wrong type.
      return new PhoneItemSettingGameBinding((FrameLayout) rootView, image, text, uninstallView,
          updateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
