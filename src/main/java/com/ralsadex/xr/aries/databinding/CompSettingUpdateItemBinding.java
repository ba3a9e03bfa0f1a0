/*
 * Gives typed access to the views of one update entry: red_dot, update_icon, update_image, the two
 * text rows and update_text_new. inflate builds the comp_setting_update_item layout and passes its
 * root to bind. bind checks those six ids in order before calling the private constructor. The
 * first missing id aborts with a NullPointerException carrying its resource name. updateView is
 * the root itself, not a looked-up child.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.MarqueeTextView;
import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingUpdateItemBinding implements ViewBinding {
  private final XRFrameLayout rootView;

  public final ImageView redDot;

  /**
   * bind casts the update_icon view to XRTextView, so any other class under that id throws
   * ClassCastException.
   */
  public final XRTextView updateIcon;

  public final ImageView updateImage;

  public final TextView updateText1;

  public final MarqueeTextView updateText2;

  public final TextView updateTextNew;

  /**
   * Filled from rootView in bind, so it is always the same object getRoot returns.
   */
  public final XRFrameLayout updateView;

  private CompSettingUpdateItemBinding(XRFrameLayout rootView, ImageView redDot,
      XRTextView updateIcon, ImageView updateImage,
      TextView updateText1, MarqueeTextView updateText2,
      TextView updateTextNew, XRFrameLayout updateView) {
    this.rootView = rootView;
    this.redDot = redDot;
    this.updateIcon = updateIcon;
    this.updateImage = updateImage;
    this.updateText1 = updateText1;
    this.updateText2 = updateText2;
    this.updateTextNew = updateTextNew;
    this.updateView = updateView;
  }

  @Override
  public XRFrameLayout getRoot() {
    return rootView;
  }

  public static CompSettingUpdateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompSettingUpdateItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.comp_setting_update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompSettingUpdateItemBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.update_icon;
      XRTextView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.update_image;
      ImageView updateImage = ViewBindings.findChildViewById(rootView, id);
      if (updateImage == null) {
        break missingId;
      }

      id = R.id.update_text1;
      TextView updateText1 = ViewBindings.findChildViewById(rootView, id);
      if (updateText1 == null) {
        break missingId;
      }

      id = R.id.update_text2;
      // The update_text2 view must be a MarqueeTextView or a subclass; a plain TextView there
      // fails this cast with ClassCastException.
      MarqueeTextView updateText2 = ViewBindings.findChildViewById(rootView, id);
      if (updateText2 == null) {
        break missingId;
      }

      id = R.id.update_text_new;
      TextView updateTextNew = ViewBindings.findChildViewById(rootView, id);
      if (updateTextNew == null) {
        break missingId;
      }

      // Reuses the root rather than looking it up, so this step adds no missing-id case, only the
      // cast requirement on rootView.
      XRFrameLayout updateView = (XRFrameLayout) rootView;

      return new CompSettingUpdateItemBinding((XRFrameLayout) rootView, redDot, updateIcon,
          updateImage, updateText1, updateText2, updateTextNew, updateView);
    }
    // id is the first lookup that returned null; if only update_text_new is absent, the five
    // earlier checks pass and the message names update_text_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
