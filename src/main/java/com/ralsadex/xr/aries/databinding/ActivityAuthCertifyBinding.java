/*
 * Binds the R.layout.activity_auth_certify layout, rooted at a ConstraintLayout, to a
 * CircularProgressButton from the loadingbutton library, two ImageViews, five TextViews and a
 * container. Unlike the other fields, flContainer is not looked up by id: bind takes the root
 * itself, so flContainer and getRoot() are the same object. The other children are found by id in
 * turn through bind, which both inflate overloads call. The first missing child aborts binding
 * with a NullPointerException naming it.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAuthCertifyBinding implements ViewBinding {
  /**
   * The root given to bind, and the same instance stored in flContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's CircularProgressButton, so the cast in bind fails with a
   * ClassCastException if btn_confirm is any other kind of view.
   */
  @NonNull
  public final CircularProgressButton btnConfirm;

  /**
   * Always the same object as rootView, so changes made through it act on the root itself.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivThirdAppIcon;

  @NonNull
  public final TextView tvAppRequest;

  @NonNull
  public final TextView tvAuthReqInfo;

  @NonNull
  public final TextView tvAuthReqUserInfo;

  @NonNull
  public final TextView tvAuthTipInfo;

  @NonNull
  public final TextView tvCancel;

  private ActivityAuthCertifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton btnConfirm, @NonNull ConstraintLayout flContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivThirdAppIcon, @NonNull TextView tvAppRequest,
      @NonNull TextView tvAuthReqInfo, @NonNull TextView tvAuthReqUserInfo,
      @NonNull TextView tvAuthTipInfo, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivThirdAppIcon = ivThirdAppIcon;
    this.tvAppRequest = tvAppRequest;
    this.tvAuthReqInfo = tvAuthReqInfo;
    this.tvAuthReqUserInfo = tvAuthReqUserInfo;
    this.tvAuthTipInfo = tvAuthTipInfo;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater; it is added only when attachToParent is true, and
   * parent must then be non-null.
   */
  @NonNull
  public static ActivityAuthCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthCertifyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // All seven id lookups share one exit to the throw, with id holding the last attempted id;
    // flContainer takes no part because it has no lookup.
    missingId: {
      id = R.id.btn_confirm;
      CircularProgressButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No id lookup and no null check here: the root itself is cast and reused. A root that is
      // not a ConstraintLayout fails at this line with a ClassCastException, before the iv_close
      // lookup runs.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_third_app_icon;
      ImageView ivThirdAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_request;
      TextView tvAppRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvAppRequest == null) {
        break missingId;
      }

      id = R.id.tv_auth_req_info;
      TextView tvAuthReqInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthReqInfo == null) {
        break missingId;
      }

      id = R.id.tv_auth_req_user_info;
      TextView tvAuthReqUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthReqUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_auth_tip_info;
      TextView tvAuthTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTipInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and flContainer end
      // up as the same reference.
      return new ActivityAuthCertifyBinding((ConstraintLayout) rootView, btnConfirm, flContainer,
          ivClose, ivThirdAppIcon, tvAppRequest, tvAuthReqInfo, tvAuthReqUserInfo, tvAuthTipInfo,
          tvCancel);
    }
    // Reports only the first missing view, using the full resource name of the id that was being
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
