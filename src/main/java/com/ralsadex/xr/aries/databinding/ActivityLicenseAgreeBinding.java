/*
 * Holds typed references to the views of the activity_license_agree layout, so callers read fields
 * instead of repeating lookups. Instances come only from bind. It works either on an existing view
 * tree or through inflate, which builds the tree first and then calls bind. bind resolves sixteen
 * child IDs in a fixed order with findChildViewById and stops at the first one that yields null,
 * throwing a NullPointerException that names that ID. Every field is final and set once by the
 * private constructor, so a binding always reflects the tree it was bound to.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Only the root stays private; callers reach it through getRoot, which overrides the ViewBinding
 * method and is typed as FrameLayout.
 */
public final class ActivityLicenseAgreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animImage;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final Button buttonDisagree;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final Button buttonThink;

  @NonNull
  public final Button buttonUxpAgree;

  @NonNull
  public final Button buttonUxpDisagree;

  @NonNull
  public final FrameLayout logoPanel;

  @NonNull
  public final FrameLayout notAgreePanel;

  @NonNull
  public final LinearLayout notConnectView;

  @NonNull
  public final LinearLayout panel1;

  @NonNull
  public final LinearLayout panel2;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final FrameLayout uxpPanel;

  @NonNull
  public final TextView uxpText;

  /**
   * The constructor is private, so every instance has passed bind's null checks; each argument is
   * stored unchanged.
   */
  private ActivityLicenseAgreeBinding(@NonNull FrameLayout rootView, @NonNull ImageView animImage,
      @NonNull LinearLayout bottomContainer, @NonNull Button buttonAgree,
      @NonNull Button buttonDisagree, @NonNull Button buttonExit, @NonNull Button buttonThink,
      @NonNull Button buttonUxpAgree, @NonNull Button buttonUxpDisagree,
      @NonNull FrameLayout logoPanel, @NonNull FrameLayout notAgreePanel,
      @NonNull LinearLayout notConnectView, @NonNull LinearLayout panel1,
      @NonNull LinearLayout panel2, @NonNull TextView reminderText,
      @NonNull FrameLayout uxpPanel, @NonNull TextView uxpText) {
    this.rootView = rootView;
    this.animImage = animImage;
    this.bottomContainer = bottomContainer;
    this.buttonAgree = buttonAgree;
    this.buttonDisagree = buttonDisagree;
    this.buttonExit = buttonExit;
    this.buttonThink = buttonThink;
    this.buttonUxpAgree = buttonUxpAgree;
    this.buttonUxpDisagree = buttonUxpDisagree;
    this.logoPanel = logoPanel;
    this.notAgreePanel = notAgreePanel;
    this.notConnectView = notConnectView;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.reminderText = reminderText;
    this.uxpPanel = uxpPanel;
    this.uxpText = uxpText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when a parent is given. The parent only supplies layout
    // parameters for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_license_agree, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseAgreeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each null result below breaks out of this block. Reaching the return inside it means all
    // sixteen views were found.
    missingId: {
      id = R.id.anim_image;
      // The cast is not checked. If the view under anim_image is not an ImageView, a
      // ClassCastException escapes instead of the missing-ID error.
      ImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.button_agree;
      Button buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.button_disagree;
      Button buttonDisagree = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisagree == null) {
        break missingId;
      }

      id = R.id.button_exit;
      Button buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.button_think;
      Button buttonThink = ViewBindings.findChildViewById(rootView, id);
      if (buttonThink == null) {
        break missingId;
      }

      id = R.id.button_uxp_agree;
      Button buttonUxpAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonUxpAgree == null) {
        break missingId;
      }

      id = R.id.button_uxp_disagree;
      Button buttonUxpDisagree = ViewBindings.findChildViewById(rootView, id);
      if (buttonUxpDisagree == null) {
        break missingId;
      }

      id = R.id.logo_panel;
      FrameLayout logoPanel = ViewBindings.findChildViewById(rootView, id);
      if (logoPanel == null) {
        break missingId;
      }

      id = R.id.not_agree_panel;
      FrameLayout notAgreePanel = ViewBindings.findChildViewById(rootView, id);
      if (notAgreePanel == null) {
        break missingId;
      }

      id = R.id.not_connect_view;
      LinearLayout notConnectView = ViewBindings.findChildViewById(rootView, id);
      if (notConnectView == null) {
        break missingId;
      }

      id = R.id.panel1;
      LinearLayout panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.panel2;
      LinearLayout panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.reminder_text;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.uxp_panel;
      FrameLayout uxpPanel = ViewBindings.findChildViewById(rootView, id);
      if (uxpPanel == null) {
        break missingId;
      }

      id = R.id.uxp_text;
      TextView uxpText = ViewBindings.findChildViewById(rootView, id);
      if (uxpText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree with a root of another type fails here with a
      // ClassCastException after all lookups have succeeded.
      return new ActivityLicenseAgreeBinding((FrameLayout) rootView, animImage, bottomContainer,
          buttonAgree, buttonDisagree, buttonExit, buttonThink, buttonUxpAgree, buttonUxpDisagree,
          logoPanel, notAgreePanel, notConnectView, panel1, panel2, reminderText, uxpPanel, uxpText);
    }
    // This line is reached only by a break. For example, if bottom_container is absent, id still
    // holds R.id.bottom_container and the message names it. The fourteen later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
