/*
 * Wraps the views of the R.layout.activity_account_center layout, which has a FrameLayout root, in
 * one object with a public final field per child view. Callers either inflate the layout through
 * an inflate overload or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each child by id, casts it to its widget type and only then calls the private
 * constructor. A missing child aborts binding with a NullPointerException naming the id, so a
 * returned instance always has every field set.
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

public final class ActivityAccountCenterBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as is; getRoot hands back this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accountCancellationView;

  @NonNull
  public final LinearLayout authManageView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cancelTip;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final FrameLayout titleView;

  /**
   * Private, so bind is the only way to build an instance; it only stores references and relies on
   * bind having rejected nulls.
   */
  private ActivityAccountCenterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accountCancellationView, @NonNull LinearLayout authManageView,
      @NonNull ImageView backButton, @NonNull TextView cancelTip, @NonNull Button logoutButton,
      @NonNull FrameLayout titleView) {
    this.rootView = rootView;
    this.accountCancellationView = accountCancellationView;
    this.authManageView = authManageView;
    this.backButton = backButton;
    this.cancelTip = cancelTip;
    this.logoutButton = logoutButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, but passing parent still lets it build layout params
   * for the root; the root is added by hand only when attachToParent is true. With attachToParent
   * true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityAccountCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared throw below while id
    // still holds the id that failed. Lookups run in constructor-parameter order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.account_cancellation_view;
      LinearLayout accountCancellationView = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationView == null) {
        break missingId;
      }

      id = R.id.auth_manage_view;
      LinearLayout authManageView = ViewBindings.findChildViewById(rootView, id);
      if (authManageView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancel_tip;
      TextView cancelTip = ViewBindings.findChildViewById(rootView, id);
      if (cancelTip == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException, after all six
      // children were already found.
      return new ActivityAccountCenterBinding((FrameLayout) rootView, accountCancellationView,
          authManageView, backButton, cancelTip, logoutButton, titleView);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
