/*
 * Holds typed references to the views of layout dialog_fps: a cancel text, a 120fps panel, two
 * radio images and two text views under a LinearLayout root. bind checks all six ids in declaration
 * order, so the first null result from findChildViewById decides the error. Unlike the confirm
 * dialogs, no field aliases the root; every field comes from a separate lookup.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final FrameLayout panel120fps;

  @NonNull
  public final ImageView radio120fps;

  @NonNull
  public final ImageView radio60fps;

  @NonNull
  public final TextView text120fps;

  @NonNull
  public final TextView tip120fps;

  /**
   * Argument order must match the call in bind; the two ImageViews and the two 120fps TextViews
   * share types, so a swap would still compile.
   */
  private DialogFpsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull FrameLayout panel120fps, @NonNull ImageView radio120fps,
      @NonNull ImageView radio60fps, @NonNull TextView text120fps, @NonNull TextView tip120fps) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.panel120fps = panel120fps;
    this.radio120fps = radio120fps;
    this.radio60fps = radio60fps;
    this.text120fps = text120fps;
    this.tip120fps = tip120fps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFpsBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the shared throw below; for example, a missing radio_60fps stops here
    // with id equal to R.id.radio_60fps, and text_120fps and tip_120fps are never looked up.
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.panel_120fps;
      FrameLayout panel120fps = ViewBindings.findChildViewById(rootView, id);
      if (panel120fps == null) {
        break missingId;
      }

      id = R.id.radio_120fps;
      ImageView radio120fps = ViewBindings.findChildViewById(rootView, id);
      if (radio120fps == null) {
        break missingId;
      }

      id = R.id.radio_60fps;
      ImageView radio60fps = ViewBindings.findChildViewById(rootView, id);
      if (radio60fps == null) {
        break missingId;
      }

      id = R.id.text_120fps;
      TextView text120fps = ViewBindings.findChildViewById(rootView, id);
      if (text120fps == null) {
        break missingId;
      }

      id = R.id.tip_120fps;
      TextView tip120fps = ViewBindings.findChildViewById(rootView, id);
      if (tip120fps == null) {
        break missingId;
      }

      // The only point where rootView is cast, so a root that is not a LinearLayout passes all six
      // lookups and then fails with ClassCastException.
      return new DialogFpsBinding((LinearLayout) rootView, cancelView, panel120fps, radio120fps,
          radio60fps, text120fps, tip120fps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, is used only for layout params; the root is attached only by the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_fps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
