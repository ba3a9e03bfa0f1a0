/*
 * Wraps fragment_help_feedback: a FrameLayout root with a back ImageView, help and feedback
 * LinearLayouts, and a FrameLayout title container. Both inflate overloads end in bind, which
 * checks the four children in field order. bind throws naming the first absent id, so a returned
 * binding has every field set.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout feedbackView;

  @NonNull
  public final LinearLayout helpView;

  @NonNull
  public final FrameLayout titleView;

  private FragmentHelpFeedbackBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout feedbackView, @NonNull LinearLayout helpView,
      @NonNull FrameLayout titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.feedbackView = feedbackView;
    this.helpView = helpView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_help_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with back_button present and feedback_view missing, the break leaves id at
    // R.id.feedback_view. The message names it, and help_view and title_view are never
    // checked.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      LinearLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.help_view;
      LinearLayout helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.title_view;
      // title_view must be a FrameLayout; a different widget type throws ClassCastException at
      // this cast.
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must also be a FrameLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new FragmentHelpFeedbackBinding((FrameLayout) rootView, backButton, feedbackView,
          helpView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
