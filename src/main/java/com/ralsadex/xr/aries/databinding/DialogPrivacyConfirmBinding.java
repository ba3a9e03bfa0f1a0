/*
 * Wraps the dialog_privacy_confirm layout, holding its LinearLayout root and its two buttons as
 * typed final fields. Callers then reach those views without looking them up again. Both inflate
 * overloads end in bind, which checks every required child before building anything. The
 * constructor is private, so a binding exists only once both buttons were found.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPrivacyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final Button buttonThink;

  private DialogPrivacyConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button buttonExit,
      @NonNull Button buttonThink) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.buttonThink = buttonThink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater, but attachment is always false here and is done by the next
    // step instead. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_privacy_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Children are checked in field order. When both buttons are absent, the exception names
    // button_exit, and button_think is never examined.
    missingId: {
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

      return new DialogPrivacyConfirmBinding((LinearLayout) rootView, buttonExit, buttonThink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
