/*
 * Gives typed access to the single required child of the comp_settings_feedback layout. inflate
 * inflates the layout unattached, adds it to parent when asked, and then calls bind. bind checks
 * for feedback_button and either builds the instance or throws a NullPointerException naming the
 * missing resource.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRLinearLayout;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingsFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRLinearLayout feedbackButton;

  private CompSettingsFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull XRLinearLayout feedbackButton) {
    this.rootView = rootView;
    this.feedbackButton = feedbackButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompSettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompSettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_settings_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompSettingsFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block still follows the same pattern: a null result breaks out
    // with id set to feedback_button.
    missingId: {
      id = R.id.feedback_button;
      XRLinearLayout feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though the
      // child was found.
      return new CompSettingsFeedbackBinding((FrameLayout) rootView, feedbackButton);
    }
    // Reached only by the break, so the resource name reported here is always that of
    // feedback_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
