/*
 * Wraps the dialog_uxp layout, a LinearLayout root with agree and disagree buttons and a text
 * view, exposed as final fields. inflate builds the view tree and hands it to bind, which must get
 * a non-null result for all three ids or throw. A returned binding therefore never holds a null
 * field.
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

public final class DialogUxpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonUxpAgree;

  @NonNull
  public final Button buttonUxpDisagree;

  @NonNull
  public final TextView uxpText;

  private DialogUxpBinding(@NonNull LinearLayout rootView, @NonNull Button buttonUxpAgree,
      @NonNull Button buttonUxpDisagree, @NonNull TextView uxpText) {
    this.rootView = rootView;
    this.buttonUxpAgree = buttonUxpAgree;
    this.buttonUxpDisagree = buttonUxpDisagree;
    this.uxpText = uxpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUxpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUxpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but never attaches; the explicit addView below does that.
    // As a result, attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_uxp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUxpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Three checks run in order. Example: a layout missing only uxp_text passes both button checks
    // and leaves id at R.id.uxp_text, so the message names that resource.
    missingId: {
      id = R.id.button_uxp_agree;
      Button buttonUxpAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonUxpAgree == null) {
        break missingId;
      }

      id = R.id.button_uxp_disagree;
      Button buttonUxpDisagree = ViewBindings.findChildViewById(rootView, id);
      if (buttonUxpDisagree == null) {
        break missingId;
      }

      id = R.id.uxp_text;
      TextView uxpText = ViewBindings.findChildViewById(rootView, id);
      if (uxpText == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout throws ClassCastException at this cast, as does a
      // child of the wrong widget type at its own cast. Either case fails before the missing-view
      // exception could be reached.
      return new DialogUxpBinding((LinearLayout) rootView, buttonUxpAgree, buttonUxpDisagree,
          uxpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
