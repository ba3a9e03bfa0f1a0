/*
 * Wraps the dynamic_layout_column layout, whose root is an XRFrameLayout holding one required
 * ColumnView. inflate builds the tree and passes it to bind. bind either returns a binding with
 * both references set or throws, naming the missing id.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.dynamiclayout.ColumnView;
import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class DynamicLayoutColumnBinding implements ViewBinding {
  @NonNull
  private final XRFrameLayout rootView;

  @NonNull
  public final ColumnView columnView;

  private DynamicLayoutColumnBinding(@NonNull XRFrameLayout rootView,
      @NonNull ColumnView columnView) {
    this.rootView = rootView;
    this.columnView = columnView;
  }

  @Override
  @NonNull
  public XRFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicLayoutColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicLayoutColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dynamic_layout_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicLayoutColumnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.column_view;
      ColumnView columnView = ViewBindings.findChildViewById(rootView, id);
      if (columnView == null) {
        break missingId;
      }

      // With a single check, the only possible missing-view message names column_view. A root that
      // is not an XRFrameLayout throws ClassCastException here instead.
      return new DynamicLayoutColumnBinding((XRFrameLayout) rootView, columnView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
