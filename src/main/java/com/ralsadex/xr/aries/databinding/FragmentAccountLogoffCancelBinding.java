/*
 * Wraps the fragment_account_logoff_cancel layout, a FrameLayout root holding a cancel button and
 * nickname and time text views. inflate hands the new tree to bind, which needs all three
 * children. The fields are final, so the set of views is fixed once bind returns.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAccountLogoffCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView timeText;

  private FragmentAccountLogoffCancelBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView nicknameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.nicknameText = nicknameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLogoffCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLogoffCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so attachToParent true with a null parent throws
    // NullPointerException there rather than inside the inflater.
    View root = inflater.inflate(R.layout.fragment_account_logoff_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLogoffCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run cancel_button, nickname_text, then time_text. Example: with the button present
    // and both text views absent, the message names nickname_text only.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even though every child
      // was present.
      return new FragmentAccountLogoffCancelBinding((FrameLayout) rootView, cancelButton,
          nicknameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
