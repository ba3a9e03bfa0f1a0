/*
 * Wraps the presentation_black layout, a LinearLayout root with no bound children, so the binding
 * only exposes that root through getRoot.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.xrmanager.main.R;

public final class PresentationBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PresentationBlackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.presentation_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationBlackBinding bind(@NonNull View rootView) {
    // With no child ids to check, bind's only validation is this explicit null test, which names
    // the argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PresentationBlackBinding((LinearLayout) rootView);
  }
}
