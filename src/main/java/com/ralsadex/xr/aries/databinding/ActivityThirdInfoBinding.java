/*
 * Binds activity_third_info, exposing its FrameLayout root, a back ImageView and a TextView.
 * inflate produces the tree and hands it to bind, which looks up back_button and then text. A null
 * result for either stops binding with a NullPointerException naming that ID. All fields are final
 * and assigned once by the private constructor.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityThirdInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView text;

  private ActivityThirdInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attachment is left to the next
    // step.
    View root = inflater.inflate(R.layout.activity_third_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      // If the view under back_button is not an ImageView, this cast throws a ClassCastException
      // instead of the missing-ID error.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This ID is taken from com.youth.banner.R, not from the app's own R class.
      id = com.youth.banner.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityThirdInfoBinding((FrameLayout) rootView, backButton, text);
    }
    // id holds the failing ID. If back_button is absent, the message names it and text is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
