/*
 * Binds the single title text view of the popup_view_first_glass_settings_notification layout
 * under a LinearLayout root. inflate loads the layout and passes its root to bind, which throws
 * naming the title id if that view is absent.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.R;

public final class PopupViewFirstGlassSettingsNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private PopupViewFirstGlassSettingsNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewFirstGlassSettingsNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewFirstGlassSettingsNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // R here names the com.youth.banner class imported above, so the layout must be referenced
    // through the fully qualified app R.
    View root = inflater.inflate(
        com.ralsadex.xrmanager.main.R.layout.popup_view_first_glass_settings_notification, parent, false);
    // With attachToParent true, parent must be non-null, since addView attaches the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewFirstGlassSettingsNotificationBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupViewFirstGlassSettingsNotificationBinding((LinearLayout) rootView, title);
    }
    // Reached only when title was null. getResourceName turns its id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
