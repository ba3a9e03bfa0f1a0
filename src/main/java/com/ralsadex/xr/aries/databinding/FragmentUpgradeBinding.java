/*
 * Binds the upgrade layout whose root is a ScrollView: firmware title, summary and version texts,
 * a RelativeLayout firmware update row, and a LinearLayout software update row with a version
 * text. inflate creates the tree and passes its root to bind, which runs six checked lookups in
 * field order. The private constructor is called only when all six succeed, so every public field
 * of a returned binding is non-null.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView firmwareSummary;

  @NonNull
  public final TextView firmwareTitle;

  @NonNull
  public final RelativeLayout firmwareUpdateView;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final LinearLayout softwareUpdateView;

  @NonNull
  public final TextView softwareVersion;

  private FragmentUpgradeBinding(@NonNull ScrollView rootView,
      @NonNull TextView firmwareSummary, @NonNull TextView firmwareTitle,
      @NonNull RelativeLayout firmwareUpdateView, @NonNull TextView firmwareVersion,
      @NonNull LinearLayout softwareUpdateView, @NonNull TextView softwareVersion) {
    this.rootView = rootView;
    this.firmwareSummary = firmwareSummary;
    this.firmwareTitle = firmwareTitle;
    this.firmwareUpdateView = firmwareUpdateView;
    this.firmwareVersion = firmwareVersion;
    this.softwareUpdateView = softwareUpdateView;
    this.softwareVersion = softwareVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ScrollView root is returned and bound, not the parent.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    // Attachment is opt-in; a null parent with a true flag fails here with NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the exception code below. The order of checks decides which
    // id is named when several views are absent, for example firmware_summary before
    // software_version.
    missingId: {
      id = R.id.firmware_summary;
      TextView firmwareSummary = ViewBindings.findChildViewById(rootView, id);
      if (firmwareSummary == null) {
        break missingId;
      }

      id = R.id.firmware_title;
      TextView firmwareTitle = ViewBindings.findChildViewById(rootView, id);
      if (firmwareTitle == null) {
        break missingId;
      }

      id = R.id.firmware_update_view;
      RelativeLayout firmwareUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateView == null) {
        break missingId;
      }

      id = R.id.firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.software_update_view;
      LinearLayout softwareUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (softwareUpdateView == null) {
        break missingId;
      }

      id = R.id.software_version;
      TextView softwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (softwareVersion == null) {
        break missingId;
      }

      // The root is cast to ScrollView last; any other root type throws ClassCastException rather
      // than the missing-view message.
      return new FragmentUpgradeBinding((ScrollView) rootView, firmwareSummary, firmwareTitle,
          firmwareUpdateView, firmwareVersion, softwareUpdateView, softwareVersion);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
