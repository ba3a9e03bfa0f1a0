/*
 * Binds the software_update_dialog layout, a LinearLayout root holding two buttons, three text
 * views and a scroll view. inflate inflates the layout detached, adds it to the parent only when
 * asked, then calls bind. bind requires all six children, looking them up in a fixed order, and
 * creates the binding only after every one is found. If any is missing, it throws a
 * NullPointerException naming the first absent resource, and no partial binding is ever returned.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Source file: software_update_dialog.xml
 */
public final class SoftwareUpdateDialogBinding implements ViewBinding {
  @NonNull
  public final Button cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView dialogVTitle;

  @NonNull
  public final Button okText;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  private final LinearLayout rootView;

  private SoftwareUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelText,
      @NonNull TextView contentText, @NonNull TextView contentTitle,
      @NonNull TextView dialogVTitle, @NonNull Button okText, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
    this.dialogVTitle = dialogVTitle;
    this.okText = okText;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftwareUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftwareUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects to be
    // the LinearLayout; attaching with true would return the parent instead.
    View root = inflater.inflate(R.layout.software_update_dialog, parent, false);
    // Requires a non-null parent whenever the flag is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftwareUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order: cancel_text, content_text, content_title, dialog_v_title,
    // ok_text, scroll. If both ok_text and scroll are absent, id still holds R.id.ok_text at the
    // break, so only that name appears in the message.
    missingId: {
      id = R.id.cancel_text;
      Button cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.dialog_v_title;
      TextView dialogVTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogVTitle == null) {
        break missingId;
      }

      id = R.id.ok_text;
      Button okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new SoftwareUpdateDialogBinding((LinearLayout) rootView, cancelText, contentText,
          contentTitle, dialogVTitle, okText, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
