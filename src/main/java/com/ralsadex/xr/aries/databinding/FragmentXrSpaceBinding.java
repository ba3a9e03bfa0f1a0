/*
 * Binds the XR space layout under a ConstraintLayout root: a device status row with its text, a
 * glasses settings image, a red dot, title images, and several logo images that each have a _hw
 * counterpart. inflate creates the tree and hands the root to bind, which checks thirteen children
 * in a fixed order and builds the binding only when all are present. bind requires every logo and
 * title variant to exist together; it does not choose among them or change their visibility.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentXrSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceStatusText;

  @NonNull
  public final LinearLayout deviceStatusView;

  @NonNull
  public final ImageView glassesSettings;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo1Hw;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo2Hw;

  @NonNull
  public final ImageView logoHw;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView titleOversea;

  @NonNull
  public final ImageView xr;

  /**
   * Private: only bind calls it, after all thirteen lookups returned non-null, so no field is ever
   * null.
   */
  private FragmentXrSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceStatusText, @NonNull LinearLayout deviceStatusView,
      @NonNull ImageView glassesSettings, @NonNull ImageView logo, @NonNull ImageView logo1,
      @NonNull ImageView logo1Hw, @NonNull ImageView logo2, @NonNull ImageView logo2Hw,
      @NonNull ImageView logoHw, @NonNull ImageView redDot, @NonNull ImageView title,
      @NonNull ImageView titleOversea, @NonNull ImageView xr) {
    this.rootView = rootView;
    this.deviceStatusText = deviceStatusText;
    this.deviceStatusView = deviceStatusView;
    this.glassesSettings = glassesSettings;
    this.logo = logo;
    this.logo1 = logo1;
    this.logo1Hw = logo1Hw;
    this.logo2 = logo2;
    this.logo2Hw = logo2Hw;
    this.logoHw = logoHw;
    this.redDot = redDot;
    this.title = title;
    this.titleOversea = titleOversea;
    this.xr = xr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXrSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXrSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_xr_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXrSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id naming that view. For example, if logo2_hw is
    // absent, the first seven checks pass and the message names logo2_hw.
    missingId: {
      id = R.id.device_status_text;
      TextView deviceStatusText = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusText == null) {
        break missingId;
      }

      id = R.id.device_status_view;
      LinearLayout deviceStatusView = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusView == null) {
        break missingId;
      }

      id = R.id.glasses_settings;
      ImageView glassesSettings = ViewBindings.findChildViewById(rootView, id);
      if (glassesSettings == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo1_hw;
      ImageView logo1Hw = ViewBindings.findChildViewById(rootView, id);
      if (logo1Hw == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo2_hw;
      ImageView logo2Hw = ViewBindings.findChildViewById(rootView, id);
      if (logo2Hw == null) {
        break missingId;
      }

      id = R.id.logo_hw;
      ImageView logoHw = ViewBindings.findChildViewById(rootView, id);
      if (logoHw == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // This id is taken from the com.youth.banner resource constants, unlike the others; if the
      // view is absent, the message names that resource's entry.
      id = com.youth.banner.R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_oversea;
      ImageView titleOversea = ViewBindings.findChildViewById(rootView, id);
      if (titleOversea == null) {
        break missingId;
      }

      id = R.id.xr;
      ImageView xr = ViewBindings.findChildViewById(rootView, id);
      if (xr == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all thirteen checks; a different root type throws
      // ClassCastException.
      return new FragmentXrSpaceBinding((ConstraintLayout) rootView, deviceStatusText,
          deviceStatusView, glassesSettings, logo, logo1, logo1Hw, logo2, logo2Hw, logoHw, redDot,
          title, titleOversea, xr);
    }
    // The message is built from getResourceName, so it carries the package:type/entry name rather
    // than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
