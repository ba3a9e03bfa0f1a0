/*
 * Maps the views of layout dialog_logoff_cancel_confirm onto public final fields. Callers either
 * inflate or pass an existing root to bind. bind resolves four child ids through findChildViewById,
 * reuses the LinearLayout root as dialogPanel, and throws NullPointerException with the resource
 * name of the first missing id.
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

public final class DialogLogoffCancelConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout rather than View so callers
   * need no cast.
   */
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

  private DialogLogoffCancelConfirmBinding(@NonNull LinearLayout rootView,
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

  /**
   * Works on a view tree inflated elsewhere, provided its root is a LinearLayout and
   * findChildViewById yields non-null views for all four ids.
   */
  @NonNull
  public static DialogLogoffCancelConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_text;
      Button cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Sits between lookups but cannot fail on null; its only failure is ClassCastException for a
      // root of another type.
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

      return new DialogLogoffCancelConfirmBinding((LinearLayout) rootView, cancelText, dialogPanel,
          msgText, okText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching it can tell it apart
    // from other null errors only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogLogoffCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoffCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logoff_cancel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
