/*
 * Gives typed access to the views of layout dialog_color_reset: a LinearLayout root that also
 * serves as dialogPanel, two buttons and two text views. Instances come only from bind, which
 * inflate calls after building the tree. If any required view is missing, bind throws instead of
 * returning a partial binding.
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

public final class DialogColorResetBinding implements ViewBinding {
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

  private DialogColorResetBinding(@NonNull LinearLayout rootView, @NonNull Button cancelText,
      @NonNull LinearLayout dialogPanel, @NonNull TextView msgText, @NonNull Button okText,
      @NonNull TextView titleText) {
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
   * Expects the root of this layout, not a child or another layout's root; both the dialogPanel
   * cast and the final cast require a LinearLayout.
   */
  @NonNull
  public static DialogColorResetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_text;
      Button cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Cast with no null check, since rootView is non-null by its annotation.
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

      return new DialogColorResetBinding((LinearLayout) rootView, cancelText, dialogPanel, msgText,
          okText, titleText);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources, so
    // the message path relies on a valid R id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogColorResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id fixes which XML is inflated; a replacement layout must carry all four child
    // ids and have a LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_color_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
