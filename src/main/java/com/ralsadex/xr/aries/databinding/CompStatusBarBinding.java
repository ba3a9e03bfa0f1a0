/*
 * Binds comp_status_bar: a back area with its button and text, a battery image and text, a network
 * image and a time text, all under a FrameLayout root. inflate builds the tree, and bind resolves
 * the seven children in alphabetical order of their IDs, builds one object holding them, and
 * reports the first missing one by name. Callers reach every view through the public fields, and
 * the root through getRoot or statusBar.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.BatteryImageView;
import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompStatusBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRImageView backButton;

  @NonNull
  public final XRTextView backText;

  @NonNull
  public final BatteryImageView batteryImage;

  @NonNull
  public final XRTextView batteryText;

  @NonNull
  public final XRImageView networkImage;

  @NonNull
  public final XRFrameLayout statusBackArea;

  /**
   * This is the root view itself, not a child, so it is the same object as getRoot.
   */
  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final XRTextView timeText;

  /**
   * Only bind calls this. Several parameters share XRTextView or XRImageView, so swapped arguments
   * would still compile, and the order must match the field names.
   */
  private CompStatusBarBinding(@NonNull FrameLayout rootView,
      @NonNull XRImageView backButton, @NonNull XRTextView backText,
      @NonNull BatteryImageView batteryImage, @NonNull XRTextView batteryText,
      @NonNull XRImageView networkImage, @NonNull XRFrameLayout statusBackArea,
      @NonNull FrameLayout statusBar, @NonNull XRTextView timeText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backText = backText;
    this.batteryImage = batteryImage;
    this.batteryText = batteryText;
    this.networkImage = networkImage;
    this.statusBackArea = statusBackArea;
    this.statusBar = statusBar;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. parent is used for layout params here and is added
    // to separately below.
    View root = inflater.inflate(R.layout.comp_status_bar, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps bind working on the same tree either way. A null parent
      // with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompStatusBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order sets which name is reported. For example, if back_text and time_text are
      // both absent, the block breaks at back_text and time_text is never checked.
      id = R.id.back_button;
      XRImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_text;
      XRTextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.battery_image;
      BatteryImageView batteryImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.battery_text;
      XRTextView batteryText = ViewBindings.findChildViewById(rootView, id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.network_image;
      XRImageView networkImage = ViewBindings.findChildViewById(rootView, id);
      if (networkImage == null) {
        break missingId;
      }

      id = R.id.status_back_area;
      XRFrameLayout statusBackArea = ViewBindings.findChildViewById(rootView, id);
      if (statusBackArea == null) {
        break missingId;
      }

      // Set between lookups without touching id. The root needs no search, so it can never be the
      // missing view, and a later failure still reports time_text.
      FrameLayout statusBar = (FrameLayout) rootView;

      id = R.id.time_text;
      XRTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView is cast twice, once above for statusBar and once here for the private field. Both
      // casts give the same object.
      return new CompStatusBarBinding((FrameLayout) rootView, backButton, backText, batteryImage,
          batteryText, networkImage, statusBackArea, statusBar, timeText);
    }
    // Reached only through a break, so id is one of the seven child IDs, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
