/*
 * Gives typed references to the views of the screen_launcher_update layout by the same
 * inflate-then-bind path. The layout is inflated detached and optionally added to a parent. bind
 * then looks up the cancel and ok texts, content text, dialog panel and scroll by id in a fixed
 * order, and throws a NullPointerException naming the first missing id.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenLauncherUpdateBinding implements ViewBinding {
  public final XRTextView cancelText;

  public final FrameLayout container;

  public final TextView contentText;

  public final FrameLayout dialogPanel;

  public final XRTextView okText;

  public final ScrollView scroll;

  private final FrameLayout rootView;

  private ScreenLauncherUpdateBinding(FrameLayout rootView,
      XRTextView cancelText, FrameLayout container,
      TextView contentText, FrameLayout dialogPanel, XRTextView okText,
      ScrollView scroll) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.container = container;
    this.contentText = contentText;
    this.dialogPanel = dialogPanel;
    this.okText = okText;
    this.scroll = scroll;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ScreenLauncherUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScreenLauncherUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root, which bind needs;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_launcher_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScreenLauncherUpdateBinding bind(View rootView) {
    // Any missing child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cancel_text;
      XRTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so container and getRoot() are the
      // same view; a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_panel;
      FrameLayout dialogPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPanel == null) {
        break missingId;
      }

      id = R.id.ok_text;
      XRTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new ScreenLauncherUpdateBinding((FrameLayout) rootView, cancelText, container,
          contentText, dialogPanel, okText, scroll);
    }
    // Reached only on break, with id holding the first failing lookup; for example, dialog_panel
    // if cancel_text and content_text were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
