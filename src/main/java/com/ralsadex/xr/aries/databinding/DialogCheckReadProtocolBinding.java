/*
 * Holds typed references to the views of layout dialog_check_read_protocol, whose root must be a
 * FrameLayout. Inflating passes that root to bind, which resolves five child ids in a fixed order
 * through findChildViewById and builds an instance only when none is null. Unlike the
 * LinearLayout-rooted dialogs, the panel here is a child view and the root is exposed as container.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCheckReadProtocolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout dialogPanel;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final Button okText;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are final and set only here, so a binding always points at the views it was built with.
   */
  private DialogCheckReadProtocolBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelText, @NonNull FrameLayout container,
      @NonNull LinearLayout dialogPanel, @NonNull TextView msgText, @NonNull Button okText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.container = container;
    this.dialogPanel = dialogPanel;
    this.msgText = msgText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckReadProtocolBinding bind(@NonNull View rootView) {
    // Always assigned before the break that can use it, which is why the lookup order decides
    // which id an error reports.
    int id;
    missingId: {
      id = R.id.cancel_text;
      Button cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Aliases the root; a root of any other class throws ClassCastException here, before the
      // later ids are checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.dialog_panel;
      LinearLayout dialogPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPanel == null) {
        break missingId;
      }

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

      // This second cast of rootView cannot fail, since the same cast already passed for
      // container.
      return new DialogCheckReadProtocolBinding((FrameLayout) rootView, cancelText, container,
          dialogPanel, msgText, okText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCheckReadProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckReadProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_read_protocol, parent, false);
    // attachToParent true with a null parent fails here, so callers must pair attaching with a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
