/*
 * Holds typed references to the views of layout dialog_auth_manage_cancel_confirm. Both inflate
 * overloads build the view tree and pass its root to bind. bind checks every required child and
 * either returns an instance whose fields never change or throws naming the first missing id.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAuthManageCancelConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelText;

  @NonNull
  public final LinearLayout dialogPanel;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final Button okText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances exist only after bind has seen every required view as non-null.
   */
  private DialogAuthManageCancelConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelText, @NonNull LinearLayout dialogPanel, @NonNull TextView msgText,
      @NonNull Button okText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.dialogPanel = dialogPanel;
    this.msgText = msgText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthManageCancelConfirmBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, the message names exactly the id that
    // failed.
    int id;
    missingId: {
      id = R.id.cancel_text;
      Button cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root doubles as dialogPanel, so getRoot and dialogPanel return the same object and no
      // lookup or null check is needed.
      LinearLayout dialogPanel = (LinearLayout) rootView;

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.ok_text;
      Button okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogAuthManageCancelConfirmBinding((LinearLayout) rootView, cancelText,
          dialogPanel, msgText, okText, titleText);
    }
    // Reached only by a break: if msg_text is absent, id still holds R.id.msg_text and the message
    // carries its full package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogAuthManageCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthManageCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with a non-null parent the inflater still uses it for
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_auth_manage_cancel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
