/*
 * Binds comp_settings_privacy_list, a FrameLayout holding eight panels, privacy_panel_0 to
 * privacy_panel_7. bind finds each panel view and passes it straight to that panel's own bind, so
 * this class holds nested bindings rather than raw views. Panel 0 uses
 * CompSettingsPrivacyAllBinding, and panels 1 to 7 use CompSettingsPrivacy1Binding to
 * CompSettingsPrivacy7Binding. Building the list therefore checks every child of every panel too,
 * and one missing view anywhere stops the whole binding.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingsPrivacyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is not a separate child. bind sets it to the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout privacyContainer;

  @NonNull
  public final CompSettingsPrivacyAllBinding privacyPanel0;

  @NonNull
  public final CompSettingsPrivacy1Binding privacyPanel1;

  @NonNull
  public final CompSettingsPrivacy2Binding privacyPanel2;

  @NonNull
  public final CompSettingsPrivacy3Binding privacyPanel3;

  @NonNull
  public final CompSettingsPrivacy4Binding privacyPanel4;

  @NonNull
  public final CompSettingsPrivacy5Binding privacyPanel5;

  @NonNull
  public final CompSettingsPrivacy6Binding privacyPanel6;

  @NonNull
  public final CompSettingsPrivacy7Binding privacyPanel7;

  private CompSettingsPrivacyListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout privacyContainer,
      @NonNull CompSettingsPrivacyAllBinding privacyPanel0,
      @NonNull CompSettingsPrivacy1Binding privacyPanel1,
      @NonNull CompSettingsPrivacy2Binding privacyPanel2,
      @NonNull CompSettingsPrivacy3Binding privacyPanel3,
      @NonNull CompSettingsPrivacy4Binding privacyPanel4,
      @NonNull CompSettingsPrivacy5Binding privacyPanel5,
      @NonNull CompSettingsPrivacy6Binding privacyPanel6,
      @NonNull CompSettingsPrivacy7Binding privacyPanel7) {
    this.rootView = rootView;
    this.privacyContainer = privacyContainer;
    this.privacyPanel0 = privacyPanel0;
    this.privacyPanel1 = privacyPanel1;
    this.privacyPanel2 = privacyPanel2;
    this.privacyPanel3 = privacyPanel3;
    this.privacyPanel4 = privacyPanel4;
    this.privacyPanel5 = privacyPanel5;
    this.privacyPanel6 = privacyPanel6;
    this.privacyPanel7 = privacyPanel7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompSettingsPrivacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompSettingsPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_settings_privacy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompSettingsPrivacyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as privacyContainer and needs no lookup, so id is not set yet. A root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout privacyContainer = (FrameLayout) rootView;

      id = R.id.privacy_panel_0;
      View privacyPanel0 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPanel0 == null) {
        break missingId;
      }
      // A missing panel breaks out with the panel's own ID. A panel that exists but lacks one of
      // its children makes the nested bind throw its own NullPointerException, naming that inner
      // ID, and it passes straight through this method.
      CompSettingsPrivacyAllBinding binding_privacyPanel0 = CompSettingsPrivacyAllBinding.bind(privacyPanel0);

      id = R.id.privacy_panel_1;
      View privacyPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPanel1 == null) {
        break missingId;
      }
      CompSettingsPrivacy1Binding binding_privacyPanel1 = CompSettingsPrivacy1Binding.bind(privacyPanel1);

      // For example, if panels 0 and 1 bind but privacy_panel_2 is absent, id is privacy_panel_2
      // at the break, the two nested bindings already made are dropped, and the message names
      // privacy_panel_2.
      id = R.id.privacy_panel_2;
      View privacyPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPanel2 == null) {
        break missingId;
      }
      CompSettingsPrivacy2Binding binding_privacyPanel2 = CompSettingsPrivacy2Binding.bind(privacyPanel2);

      id = R.id.privacy_panel_3;
      View privacyPanel3 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPanel3 == null) {
        break missingId;
      }
      CompSettingsPrivacy3Binding binding_privacyPanel3 = CompSettingsPrivacy3Binding.bind(privacyPanel3);

      id = R.id.privacy_panel_4;
      View privacyPanel4 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPanel4 == null) {
        break missingId;
      }
      CompSettingsPrivacy4Binding binding_privacyPanel4 = CompSettingsPrivacy4Binding.bind(privacyPanel4);

      id = R.id.privacy_panel_5;
      View privacyPanel5 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPanel5 == null) {
        break missingId;
      }
      CompSettingsPrivacy5Binding binding_privacyPanel5 = CompSettingsPrivacy5Binding.bind(privacyPanel5);

      id = R.id.privacy_panel_6;
      View privacyPanel6 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPanel6 == null) {
        break missingId;
      }
      CompSettingsPrivacy6Binding binding_privacyPanel6 = CompSettingsPrivacy6Binding.bind(privacyPanel6);

      id = R.id.privacy_panel_7;
      View privacyPanel7 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPanel7 == null) {
        break missingId;
      }
      CompSettingsPrivacy7Binding binding_privacyPanel7 = CompSettingsPrivacy7Binding.bind(privacyPanel7);

      // Reached only after all eight nested binds succeed. rootView is passed both as the root
      // and, through privacyContainer, as a field.
      return new CompSettingsPrivacyListBinding((FrameLayout) rootView, privacyContainer,
          binding_privacyPanel0, binding_privacyPanel1, binding_privacyPanel2,
          binding_privacyPanel3, binding_privacyPanel4, binding_privacyPanel5,
          binding_privacyPanel6, binding_privacyPanel7);
    }
    // This is reached only through a break, so it reports only a missing panel, never a missing
    // view inside a panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
