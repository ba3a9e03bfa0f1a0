/*
 * Binds one settings row layout: an icon, a name label, a trailing next icon and a red dot image
 * under a LinearLayout root. The three-argument inflate lets a container supply layout parameters
 * while attaching only on request. bind then checks the four children in order and throws on the
 * first one absent, so a returned binding always has all four.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemIconNext;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemRedDot;

  private FragmentSettingsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIcon, @NonNull ImageView itemIconNext, @NonNull TextView itemName,
      @NonNull ImageView itemRedDot) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemIconNext = itemIconNext;
    this.itemName = itemName;
    this.itemRedDot = itemRedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still resolves the root's width and height
    // against that parent type, which a null parent would drop.
    View root = inflater.inflate(R.layout.fragment_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here leaves id at the failed lookup. For example, a row layout lacking item_red_dot
    // passes three checks and reports item_red_dot.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_icon_next;
      ImageView itemIconNext = ViewBindings.findChildViewById(rootView, id);
      if (itemIconNext == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_red_dot;
      ImageView itemRedDot = ViewBindings.findChildViewById(rootView, id);
      if (itemRedDot == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentSettingsItemBinding((LinearLayout) rootView, itemIcon, itemIconNext,
          itemName, itemRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
