/*
 * Binds the R.layout.activity_account_edit layout, rooted at a FrameLayout, to fourteen typed
 * child fields. Most of them are LinearLayout and TextView fields named in pairs such as areaView
 * and areaText, plus an avatar image, the back button and the title container. Both inflate
 * overloads funnel into bind, which looks up and casts every child before the private constructor
 * runs. The first child found missing stops binding with a NullPointerException carrying its
 * resource name, so any instance returned has all fields non-null.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountEditBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, and what getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final LinearLayout areaView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout avatarView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final LinearLayout birthdayView;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout genderView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LinearLayout nicknameView;

  @NonNull
  public final TextView signText;

  @NonNull
  public final LinearLayout signView;

  @NonNull
  public final FrameLayout titleView;

  /**
   * Private, so instances come only from bind; it does no checking of its own and just stores the
   * references bind already verified.
   */
  private ActivityAccountEditBinding(@NonNull FrameLayout rootView, @NonNull TextView areaText,
      @NonNull LinearLayout areaView, @NonNull ImageView avatarImage,
      @NonNull LinearLayout avatarView, @NonNull ImageView backButton,
      @NonNull TextView birthdayText, @NonNull LinearLayout birthdayView,
      @NonNull TextView genderText, @NonNull LinearLayout genderView, @NonNull TextView nicknameText,
      @NonNull LinearLayout nicknameView, @NonNull TextView signText, @NonNull LinearLayout signView,
      @NonNull FrameLayout titleView) {
    this.rootView = rootView;
    this.areaText = areaText;
    this.areaView = areaView;
    this.avatarImage = avatarImage;
    this.avatarView = avatarView;
    this.backButton = backButton;
    this.birthdayText = birthdayText;
    this.birthdayView = birthdayView;
    this.genderText = genderText;
    this.genderView = genderView;
    this.nicknameText = nicknameText;
    this.nicknameView = nicknameView;
    this.signText = signText;
    this.signView = signView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent the inflater has
   * no parent to build layout params for the root.
   */
  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given, so the root is returned
    // unattached and the flag below decides whether to add it.
    View root = inflater.inflate(R.layout.activity_account_edit, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException; the nullable
    // parent is only allowed when the flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Example: if birthday_view is absent, the lookups for area_text through birthday_text
    // succeed, id is then set to birthday_view, its null check breaks out, and the message names
    // birthday_view. The views found before the failure are dropped.
    missingId: {
      id = R.id.area_text;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.area_view;
      LinearLayout areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      LinearLayout avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthday_view;
      LinearLayout birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.gender_view;
      LinearLayout genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.nickname_view;
      LinearLayout nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.sign_text;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.sign_view;
      LinearLayout signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.title_view;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout; any other root type fails here with a
      // ClassCastException after all fourteen children were found.
      return new ActivityAccountEditBinding((FrameLayout) rootView, areaText, areaView, avatarImage,
          avatarView, backButton, birthdayText, birthdayView, genderText, genderView, nicknameText,
          nicknameView, signText, signView, titleView);
    }
    // getResourceName gives the full package:type/entry name of the failing id; for an id the
    // resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
