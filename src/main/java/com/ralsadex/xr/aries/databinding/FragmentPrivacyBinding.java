/*
 * Binds the privacy layout rooted in a FrameLayout. It covers a back image, a title frame,
 * LinearLayout entries for permissions, personal info, third info, privacy and the user manual,
 * and a uxp row with a Switch and its title. Callers either inflate through one of the two
 * overloads or pass an existing root to bind. bind checks all ten children in declaration order
 * before any binding exists. A missing child aborts with an exception naming it, so a partly
 * filled binding is never returned.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout permissionsView;

  @NonNull
  public final LinearLayout personalInfoView;

  @NonNull
  public final LinearLayout privacyView;

  @NonNull
  public final LinearLayout thirdInfoView;

  @NonNull
  public final FrameLayout titleView;

  @NonNull
  public final LinearLayout userManualView;

  @NonNull
  public final Switch uxpSwitch;

  @NonNull
  public final TextView uxpTitle;

  @NonNull
  public final LinearLayout uxpView;

  private FragmentPrivacyBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout permissionsView, @NonNull LinearLayout personalInfoView,
      @NonNull LinearLayout privacyView, @NonNull LinearLayout thirdInfoView,
      @NonNull FrameLayout titleView, @NonNull LinearLayout userManualView,
      @NonNull Switch uxpSwitch, @NonNull TextView uxpTitle, @NonNull LinearLayout uxpView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.permissionsView = permissionsView;
    this.personalInfoView = personalInfoView;
    this.privacyView = privacyView;
    this.thirdInfoView = thirdInfoView;
    this.titleView = titleView;
    this.userManualView = userManualView;
    this.uxpSwitch = uxpSwitch;
    this.uxpTitle = uxpTitle;
    this.uxpView = uxpView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent; the parent
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    // With attachToParent true and a null parent this call throws NullPointerException, so a
    // parent is required whenever the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only route to the exception below; id then still holds the
    // constant of the view just looked up.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.permissions_view;
      LinearLayout permissionsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsView == null) {
        break missingId;
      }

      id = R.id.personal_info_view;
      LinearLayout personalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoView == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      LinearLayout privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.third_info_view;
      LinearLayout thirdInfoView = ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoView == null) {
        break missingId;
      }

      id = R.id.title_view;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.user_manual_view;
      LinearLayout userManualView = ViewBindings.findChildViewById(rootView, id);
      if (userManualView == null) {
        break missingId;
      }

      // The switch is required just like the containers: a layout without uxp_switch makes bind
      // throw even if every other view exists.
      id = R.id.uxp_switch;
      Switch uxpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (uxpSwitch == null) {
        break missingId;
      }

      id = R.id.uxp_title;
      TextView uxpTitle = ViewBindings.findChildViewById(rootView, id);
      if (uxpTitle == null) {
        break missingId;
      }

      id = R.id.uxp_view;
      LinearLayout uxpView = ViewBindings.findChildViewById(rootView, id);
      if (uxpView == null) {
        break missingId;
      }

      // The cast to FrameLayout happens last, so a wrong root type is reported only when all ten
      // children were found.
      return new FragmentPrivacyBinding((FrameLayout) rootView, backButton, permissionsView,
          personalInfoView, privacyView, thirdInfoView, titleView, userManualView, uxpSwitch,
          uxpTitle, uxpView);
    }
    // For example, a missing uxp_view produces a message ending in the uxp_view entry name, since
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
