/*
 * Gives typed access to the film poster screen: an image, a play button, a caption, a poster
 * container and the FrameLayout root. inflate creates the layout and passes it to bind. bind
 * resolves the four children in order and throws a NullPointerException naming the first id whose
 * lookup returned null, so no holder is ever returned partly filled.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ScreenLauncherFilmBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView posterImage;

  public final XRImageView posterPlay;

  public final TextView posterText;

  public final XRFrameLayout posterView;

  public final FrameLayout screenRoot;

  private ScreenLauncherFilmBinding(FrameLayout rootView,
      ImageView posterImage, XRImageView posterPlay,
      TextView posterText, XRFrameLayout posterView,
      FrameLayout screenRoot) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.posterPlay = posterPlay;
    this.posterText = posterText;
    this.posterView = posterView;
    this.screenRoot = screenRoot;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ScreenLauncherFilmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScreenLauncherFilmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true, a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.screen_launcher_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScreenLauncherFilmBinding bind(View rootView) {
    // Records the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each result is cast to its declared widget class, so a view of a different class under
      // this id throws ClassCastException instead of reaching the null check.
      id = R.id.poster_image;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.poster_play;
      XRImageView posterPlay = ViewBindings.findChildViewById(rootView, id);
      if (posterPlay == null) {
        break missingId;
      }

      id = R.id.poster_text;
      TextView posterText = ViewBindings.findChildViewById(rootView, id);
      if (posterText == null) {
        break missingId;
      }

      id = R.id.poster_view;
      XRFrameLayout posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      // No lookup happens here: screenRoot is the root cast again, so both fields refer to one
      // object.
      FrameLayout screenRoot = (FrameLayout) rootView;

      return new ScreenLauncherFilmBinding((FrameLayout) rootView, posterImage, posterPlay,
          posterText, posterView, screenRoot);
    }
    // If poster_play is the first null result, id still equals R.id.poster_play here and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
