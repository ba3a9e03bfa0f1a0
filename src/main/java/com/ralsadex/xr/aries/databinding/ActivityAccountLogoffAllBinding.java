/*
 * Binds the R.layout.activity_account_logoff_all layout, whose root is a FrameLayout, to three
 * children: a back button ImageView and two FrameLayouts, container and titleView. Both inflate
 * overloads create the views and hand the root to bind. bind checks each id in turn and builds the
 * binding only when all three are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountLogoffAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared as FrameLayout, and bind casts the looked-up view, so a different widget type under
   * the container id fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout titleView;

  private ActivityAccountLogoffAllBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout container,
      @NonNull FrameLayout titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoffAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater; it is added to parent only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityAccountLogoffAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_logoff_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoffAllBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The labeled block gives all three null checks one exit to the throw, with id left on the
    // lookup that failed; if container is missing, back_button has already passed and the message
    // names container.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_view;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws a ClassCastException.
      return new ActivityAccountLogoffAllBinding((FrameLayout) rootView, backButton, container,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
