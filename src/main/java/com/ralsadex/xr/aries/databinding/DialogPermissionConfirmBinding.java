/*
 * Holds typed references to the views of layout dialog_permission_confirm, whose FrameLayout root
 * is exposed both by getRoot and as container. bind resolves cancel_text, dialog_panel, msg_text,
 * ok_text and title_text through findChildViewById in that order and throws on the first null.
 * inflate builds the tree and hands its root to bind. cancel_text and ok_text are typed TextView
 * here, so a Button or any other TextView subclass under those ids passes the cast.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPermissionConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout dialogPanel;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  /**
   * container and rootView receive the same object, since bind passes rootView for both.
   */
  private DialogPermissionConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelText, @NonNull FrameLayout container,
      @NonNull LinearLayout dialogPanel, @NonNull TextView msgText, @NonNull TextView okText,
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
  public static DialogPermissionConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast happens after cancel_text is found, so a layout missing cancel_text reports that
      // id even if the root is the wrong type.
      FrameLayout container = (FrameLayout) rootView;

      // Unlike the root-aliased dialogPanel of the LinearLayout-rooted bindings, this panel is a
      // separate view and must resolve under its own id.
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
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogPermissionConfirmBinding((FrameLayout) rootView, cancelText, container,
          dialogPanel, msgText, okText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPermissionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_permission_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
