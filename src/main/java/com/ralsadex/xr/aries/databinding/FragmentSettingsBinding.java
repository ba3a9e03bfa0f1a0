/*
 * Binds the settings layout under a FrameLayout root: an account container with its image,
 * nickname, description and not-logged-in texts, a login container, and a RecyclerView list.
 * inflate builds the tree and delegates to bind. bind checks the seven children in a fixed order
 * and creates the binding only if all are present; otherwise it throws, naming the first absent
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout accountContainer;

  @NonNull
  public final ImageView accountImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView notLoginText;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountContainer, @NonNull ImageView accountImage,
      @NonNull TextView descText, @NonNull RecyclerView listView,
      @NonNull LinearLayout loginContainer, @NonNull TextView nicknameText,
      @NonNull TextView notLoginText) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.accountImage = accountImage;
    this.descText = descText;
    this.listView = listView;
    this.loginContainer = loginContainer;
    this.nicknameText = nicknameText;
    this.notLoginText = notLoginText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; the view is
    // attached afterwards only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that returned
    // null. For example, if both list_view and not_login_text are absent, the message names
    // list_view because it is checked first.
    missingId: {
      id = R.id.account_container;
      FrameLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.account_image;
      ImageView accountImage = ViewBindings.findChildViewById(rootView, id);
      if (accountImage == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.list_view;
      // bind sets no adapter or layout manager on the list; a RecyclerView shows no items until
      // the caller supplies both.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.not_login_text;
      TextView notLoginText = ViewBindings.findChildViewById(rootView, id);
      if (notLoginText == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the cast to FrameLayout throws ClassCastException
      // if the layout's root is another type.
      return new FragmentSettingsBinding((FrameLayout) rootView, accountContainer, accountImage,
          descText, listView, loginContainer, nicknameText, notLoginText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
