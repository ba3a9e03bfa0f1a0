/*
 * Binds the views of layout dialog_color_back_prompt to typed final fields. bind checks
 * cancel_text, msg_text, ok_text and title_text in that order and treats the LinearLayout root as
 * dialogPanel. It throws at the first id for which findChildViewById returned null. The inflate
 * overloads only produce the tree that bind then checks.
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

public final class DialogColorBackPromptBinding implements ViewBinding {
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
   * Takes the root twice, once as rootView and once as dialogPanel, because both refer to the same
   * LinearLayout.
   */
  private DialogColorBackPromptBinding(@NonNull LinearLayout rootView,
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
  public static DialogColorBackPromptBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed check share one throw site after it; leaving the block
    // normally is impossible because it ends in a return.
    missingId: {
      id = R.id.cancel_text;
      Button cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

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

      return new DialogColorBackPromptBinding((LinearLayout) rootView, cancelText, dialogPanel,
          msgText, okText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Checking stops at the first missing view, so a layout lacking both ok_text and title_text
    // reports only ok_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogColorBackPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorBackPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_back_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
