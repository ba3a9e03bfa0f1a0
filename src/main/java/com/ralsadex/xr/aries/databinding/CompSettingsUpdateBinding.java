/*
 * Binds comp_settings_update. Its two children, view1 and view2, each hold the same item layout
 * and are wrapped in a CompSettingUpdateItemBinding. bind looks each one up and binds it with the
 * item binding's bind, and builds this object only after both succeed.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class CompSettingsUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * view1 and view2 share one binding type, so code that fills one item works the same on the
   * other.
   */
  @NonNull
  public final CompSettingUpdateItemBinding view1;

  @NonNull
  public final CompSettingUpdateItemBinding view2;

  private CompSettingsUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull CompSettingUpdateItemBinding view1, @NonNull CompSettingUpdateItemBinding view2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompSettingsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompSettingsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_settings_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompSettingsUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      // The nested bind checks the item's own children. If one is missing, it throws its own error
      // naming that inner ID, skipping the message built below.
      CompSettingUpdateItemBinding binding_view1 = CompSettingUpdateItemBinding.bind(view1);

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }
      // view2 is looked up and bound only after view1 has fully succeeded, so a failure in view1
      // is always the one reported.
      CompSettingUpdateItemBinding binding_view2 = CompSettingUpdateItemBinding.bind(view2);

      return new CompSettingsUpdateBinding((FrameLayout) rootView, binding_view1, binding_view2);
    }
    // Reached only on a break, so the ID named is view1 or view2 itself, never a view inside an
    // item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
