/*
 * Wraps the firmware_update_dialog layout: a LinearLayout root with cancel and ok buttons, title
 * and content text views, and a ScrollView. inflate builds the tree and passes it to bind. bind
 * checks all six children in field order before calling the private constructor, so every field of
 * a returned binding is non-null.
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

public final class FirmwareUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private FirmwareUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelText,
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
  public static FirmwareUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false; attaching happens only through the
    // addView below, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.firmware_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareUpdateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if only ok_text is absent, the first four checks pass and id is left at
    // R.id.ok_text. The break then skips the scroll check, and the message names ok_text.
    missingId: {
      id = R.id.cancel_text;
      // Each cast assumes the layout declares that widget type. A view of another type throws
      // ClassCastException instead of the missing-view exception.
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // six children were found.
      return new FirmwareUpdateDialogBinding((LinearLayout) rootView, cancelText, contentText,
          contentTitle, dialogVTitle, okText, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
