/*
 * Wraps the gesture screen layout, activity_gesture, and gives typed final fields for its six
 * child views. inflate builds the layout without attaching, adds the root to a parent when asked,
 * and passes it to bind. bind fetches each id in order and either builds the binding or throws a
 * NullPointerException naming the first id that came back null.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.BridgeEditText;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityGestureBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the given root to FrameLayout.
   */
  private final FrameLayout rootView;

  public final BridgeEditText bridgeEditText;

  /**
   * Kept as a plain View, so the layout may use any view type for this id without a cast failing.
   */
  public final View gestureContainer;

  public final RelativeLayout homeBtn;

  public final ImageView ivScreenReset;

  public final ImageView lightImage;

  public final TextView textView;

  /**
   * Reached only from bind, with every argument already null-checked.
   */
  private ActivityGestureBinding(FrameLayout rootView,
      BridgeEditText bridgeEditText, View gestureContainer,
      RelativeLayout homeBtn, ImageView ivScreenReset,
      ImageView lightImage, TextView textView) {
    this.rootView = rootView;
    this.bridgeEditText = bridgeEditText;
    this.gestureContainer = gestureContainer;
    this.homeBtn = homeBtn;
    this.ivScreenReset = ivScreenReset;
    this.lightImage = lightImage;
    this.textView = textView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityGestureBinding inflate(LayoutInflater inflater) {
    // Shortcut with no parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivityGestureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attaching is done below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGestureBinding bind(View rootView) {
    int id;
    // A failed check breaks out of this labeled block, so control falls to the throw below;
    // success returns from inside it.
    missingId: {
      id = R.id.bridge_edit_text;
      // BridgeEditText is a project widget; a different view under this id fails the cast with
      // ClassCastException.
      BridgeEditText bridgeEditText = ViewBindings.findChildViewById(rootView, id);
      if (bridgeEditText == null) {
        break missingId;
      }

      id = R.id.gesture_container;
      // No cast here, matching the plain View field.
      View gestureContainer = ViewBindings.findChildViewById(rootView, id);
      if (gestureContainer == null) {
        break missingId;
      }

      id = R.id.home_btn;
      RelativeLayout homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.iv_screen_reset;
      ImageView ivScreenReset = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenReset == null) {
        break missingId;
      }

      id = R.id.light_image;
      ImageView lightImage = ViewBindings.findChildViewById(rootView, id);
      if (lightImage == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all six children are found.
      return new ActivityGestureBinding((FrameLayout) rootView, bridgeEditText, gestureContainer,
          homeBtn, ivScreenReset, lightImage, textView);
    }
    // id still holds the last id tried, the one whose result was null, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
