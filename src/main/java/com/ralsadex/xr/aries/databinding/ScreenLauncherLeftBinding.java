/*
 * Binds the left launcher panel, whose root is an XRFrameLayout rather than a plain FrameLayout.
 * It exposes the brightness, eye and save controls with their borders, plus a mode caption, a
 * title and a value image. inflate creates the layout and hands the root to bind. bind resolves
 * eleven children in a fixed order and throws a NullPointerException naming the first id whose
 * lookup returned null; otherwise it builds a holder whose fields never change.
 * launcherLeftScreenRoot and getRoot return the same object.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenLauncherLeftBinding implements ViewBinding {
  /**
   * Because this is typed as XRFrameLayout, getRoot returns that narrower type to callers of this
   * binding.
   */
  private final XRFrameLayout rootView;

  /**
   * The id name brightenss_text comes from the layout resource, so renaming it means changing the
   * layout and this lookup together.
   */
  public final TextView brightenssText;

  public final ImageView brightnessBorder;

  public final XRFrameLayout brightnessPanel;

  public final ImageView eyeBorder;

  public final XRImageView eyeImage;

  public final TextView eyeText;

  public final XRFrameLayout launcherLeftScreenRoot;

  public final TextView modeText;

  public final ImageView saveBorder;

  public final XRImageView saveImage;

  public final XRTextView titleText;

  public final ImageView valueImage;

  private ScreenLauncherLeftBinding(XRFrameLayout rootView,
      TextView brightenssText, ImageView brightnessBorder,
      XRFrameLayout brightnessPanel, ImageView eyeBorder,
      XRImageView eyeImage, TextView eyeText,
      XRFrameLayout launcherLeftScreenRoot, TextView modeText,
      ImageView saveBorder, XRImageView saveImage, XRTextView titleText,
      ImageView valueImage) {
    this.rootView = rootView;
    this.brightenssText = brightenssText;
    this.brightnessBorder = brightnessBorder;
    this.brightnessPanel = brightnessPanel;
    this.eyeBorder = eyeBorder;
    this.eyeImage = eyeImage;
    this.eyeText = eyeText;
    this.launcherLeftScreenRoot = launcherLeftScreenRoot;
    this.modeText = modeText;
    this.saveBorder = saveBorder;
    this.saveImage = saveImage;
    this.titleText = titleText;
    this.valueImage = valueImage;
  }

  @Override
  public XRFrameLayout getRoot() {
    return rootView;
  }

  public static ScreenLauncherLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScreenLauncherLeftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens in the next step only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_launcher_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScreenLauncherLeftBinding bind(View rootView) {
    // Records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first lookup, so if several views are absent the error names brightenss_text
      // before any later id.
      id = R.id.brightenss_text;
      TextView brightenssText = ViewBindings.findChildViewById(rootView, id);
      if (brightenssText == null) {
        break missingId;
      }

      id = R.id.brightness_border;
      ImageView brightnessBorder = ViewBindings.findChildViewById(rootView, id);
      if (brightnessBorder == null) {
        break missingId;
      }

      id = R.id.brightness_panel;
      XRFrameLayout brightnessPanel = ViewBindings.findChildViewById(rootView, id);
      if (brightnessPanel == null) {
        break missingId;
      }

      id = R.id.eye_border;
      ImageView eyeBorder = ViewBindings.findChildViewById(rootView, id);
      if (eyeBorder == null) {
        break missingId;
      }

      id = R.id.eye_image;
      XRImageView eyeImage = ViewBindings.findChildViewById(rootView, id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.eye_text;
      TextView eyeText = ViewBindings.findChildViewById(rootView, id);
      if (eyeText == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that is not an XRFrameLayout throws
      // ClassCastException here, after six children have already been found.
      XRFrameLayout launcherLeftScreenRoot = (XRFrameLayout) rootView;

      id = R.id.mode_text;
      TextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.save_border;
      ImageView saveBorder = ViewBindings.findChildViewById(rootView, id);
      if (saveBorder == null) {
        break missingId;
      }

      id = R.id.save_image;
      XRImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      XRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all eleven ids resolved to
      // non-null views of the expected classes.
      id = R.id.value_image;
      ImageView valueImage = ViewBindings.findChildViewById(rootView, id);
      if (valueImage == null) {
        break missingId;
      }

      return new ScreenLauncherLeftBinding((XRFrameLayout) rootView, brightenssText,
          brightnessBorder, brightnessPanel, eyeBorder, eyeImage, eyeText, launcherLeftScreenRoot,
          modeText, saveBorder, saveImage, titleText, valueImage);
    }
    // Example: if every view up to save_border is present but save_image is absent, id is left at
    // R.id.save_image, so the message names save_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
