/*
 * Gives typed access to the nine child views of the screen_layout_floating_button layout, whose
 * root is a RelativeLayout. The inflate overloads build the tree and pass its root to bind, which
 * checks each id in field order and returns an instance only when all nine are present. The first
 * absent id stops the chain and is reported in a NullPointerException. No child here aliases the
 * root, and no included sub-layout gets its own binding.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenLayoutFloatingButtonBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to RelativeLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView capturePictureView;

  @NonNull
  public final LinearLayout floatBarPanel;

  @NonNull
  public final LinearLayout floatToastPanel;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvWaitTime;

  @NonNull
  public final LinearLayout waitPanel;

  private ScreenLayoutFloatingButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView capturePictureView, @NonNull LinearLayout floatBarPanel,
      @NonNull LinearLayout floatToastPanel, @NonNull ImageView imgRecord,
      @NonNull ImageView imgView, @NonNull TextView tvHint, @NonNull TextView tvRecordTime,
      @NonNull TextView tvWaitTime, @NonNull LinearLayout waitPanel) {
    this.rootView = rootView;
    this.capturePictureView = capturePictureView;
    this.floatBarPanel = floatBarPanel;
    this.floatToastPanel = floatToastPanel;
    this.imgRecord = imgRecord;
    this.imgView = imgView;
    this.tvHint = tvHint;
    this.tvRecordTime = tvRecordTime;
    this.tvWaitTime = tvWaitTime;
    this.waitPanel = waitPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLayoutFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLayoutFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so inflation can use its layout params; attaching happens
    // in the next step instead.
    View root = inflater.inflate(R.layout.screen_layout_floating_button, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLayoutFloatingButtonBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this block; because id was set just before that
    // lookup, it identifies the view that was absent.
    missingId: {
      id = R.id.capturePictureView;
      // Each cast assumes the layout declares that view type; a mismatch throws ClassCastException
      // rather than reaching the null check.
      ImageView capturePictureView = ViewBindings.findChildViewById(rootView, id);
      if (capturePictureView == null) {
        break missingId;
      }

      id = R.id.floatBarPanel;
      LinearLayout floatBarPanel = ViewBindings.findChildViewById(rootView, id);
      if (floatBarPanel == null) {
        break missingId;
      }

      id = R.id.floatToastPanel;
      LinearLayout floatToastPanel = ViewBindings.findChildViewById(rootView, id);
      if (floatToastPanel == null) {
        break missingId;
      }

      id = R.id.imgRecord;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvWaitTime;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      id = R.id.waitPanel;
      LinearLayout waitPanel = ViewBindings.findChildViewById(rootView, id);
      if (waitPanel == null) {
        break missingId;
      }

      return new ScreenLayoutFloatingButtonBinding((RelativeLayout) rootView,
          capturePictureView, floatBarPanel, floatToastPanel, imgRecord, imgView, tvHint,
          tvRecordTime, tvWaitTime, waitPanel);
    }
    // For example, if only waitPanel is absent, the first eight checks pass, id stays
    // R.id.waitPanel, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
