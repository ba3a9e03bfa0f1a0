/*
 * Holds typed references to the views of the login layout: a back image, phone and code text
 * fields with their underline views, a code button, a progress login button, an agreement checkbox
 * and several text labels. Both inflate overloads build the layout and hand its root to bind. bind
 * checks all thirteen child views in a fixed order and either returns a binding holding them or
 * throws, naming the first one that is absent. Every public field is final, so a binding describes
 * one inflated tree and never changes after construction.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final CircularProgressButton btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final View etCodeLine;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View etPhoneLine;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvLocalPhoneLogin;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before any field is set.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull Button btnCode, @NonNull CircularProgressButton btnLogin,
      @NonNull CheckBox cbAgree, @NonNull EditText etCode, @NonNull View etCodeLine,
      @NonNull EditText etPhone, @NonNull View etPhoneLine, @NonNull ImageView ivAppIcon,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView tvLocalPhoneLogin,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etCodeLine = etCodeLine;
    this.etPhone = etPhone;
    this.etPhoneLine = etPhoneLine;
    this.ivAppIcon = ivAppIcon;
    this.title1 = title1;
    this.title2 = title2;
    this.tvLocalPhoneLogin = tvLocalPhoneLogin;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the root are not resolved
    // against any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters, and attachToRoot is always false.
    // With true, inflate would return the parent rather than the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag needs a non-null parent; the root is added as the parent's last child before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any null result breaks out with id still set to the view that failed, which
    // skips the constructor. Falling through to the return means every view was found.
    missingId: {
      // Lookups run in this order, so if both et_code and tv_protocol were absent, only et_code
      // would be reported.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_code;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      CircularProgressButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_code_line;
      View etCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (etCodeLine == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_line;
      View etPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneLine == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_local_phone_login;
      TextView tvLocalPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root cast happens only after all children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new FragmentLoginBinding((ConstraintLayout) rootView, backButton, btnCode, btnLogin,
          cbAgree, etCode, etCodeLine, etPhone, etPhoneLine, ivAppIcon, title1, title2,
          tvLocalPhoneLogin, tvProtocol);
    }
    // getResourceName gives the package:type/entry form, so a missing code field yields a message
    // ending in et_code. An id unknown to the resources would instead throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
