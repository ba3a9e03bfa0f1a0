/*
 * Binds the R.layout.activity_app_upgrade layout, rooted at a FrameLayout, to twenty-three typed
 * child views. These are FrameLayout and RelativeLayout panels, version and description TextViews,
 * four Buttons, a ProgressBar and two ImageViews. Instances come only from bind, reached directly
 * or from either inflate overload. bind resolves each id in constructor-parameter order, casts it
 * to the declared type and hands the full set to the private constructor. Because any absent id
 * ends in a NullPointerException, holders of an instance can use every field without null checks.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAppUpgradeBinding implements ViewBinding {
  /**
   * The root view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of the fields named as panels, four FrameLayouts and the RelativeLayout updatingPanel;
   * this class only holds them and never shows or hides any of them.
   */
  @NonNull
  public final FrameLayout alreadyNewPanel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout beforeUpdatePanel;

  @NonNull
  public final RelativeLayout circleContainer;

  @NonNull
  public final FrameLayout downloadCompletePanel;

  @NonNull
  public final FrameLayout errorPanel;

  /**
   * One of four Button fields. No click listeners are attached here, so wiring them is left to
   * whoever holds the binding.
   */
  @NonNull
  public final Button installButton;

  @NonNull
  public final Button knowButton;

  @NonNull
  public final TextView newLatestVersion;

  /**
   * Held as a plain reference; this class sets no range, value or visibility on it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView statusText;

  /**
   * The version and description TextViews come in two groups of three, one with Complete in the
   * name; the binding exposes them but writes no text.
   */
  @NonNull
  public final TextView textCompleteCurrentVersion;

  @NonNull
  public final TextView textCompleteNewDescription;

  @NonNull
  public final TextView textCompleteNewVersion;

  @NonNull
  public final TextView textCurrentVersion;

  @NonNull
  public final TextView textNewDescription;

  @NonNull
  public final TextView textNewVersion;

  @NonNull
  public final ImageView updateGoingIcon;

  @NonNull
  public final RelativeLayout updatingPanel;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final TextView upgradeText;

  /**
   * Private and check-free: it just stores the twenty-four references, relying on bind to have
   * verified each one.
   */
  private ActivityAppUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout alreadyNewPanel, @NonNull ImageView backButton,
      @NonNull FrameLayout beforeUpdatePanel, @NonNull RelativeLayout circleContainer,
      @NonNull FrameLayout downloadCompletePanel, @NonNull FrameLayout errorPanel,
      @NonNull Button installButton, @NonNull Button knowButton, @NonNull TextView newLatestVersion,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLayout,
      @NonNull Button retryButton, @NonNull TextView statusText,
      @NonNull TextView textCompleteCurrentVersion, @NonNull TextView textCompleteNewDescription,
      @NonNull TextView textCompleteNewVersion, @NonNull TextView textCurrentVersion,
      @NonNull TextView textNewDescription, @NonNull TextView textNewVersion,
      @NonNull ImageView updateGoingIcon, @NonNull RelativeLayout updatingPanel,
      @NonNull Button upgradeButton, @NonNull TextView upgradeText) {
    this.rootView = rootView;
    this.alreadyNewPanel = alreadyNewPanel;
    this.backButton = backButton;
    this.beforeUpdatePanel = beforeUpdatePanel;
    this.circleContainer = circleContainer;
    this.downloadCompletePanel = downloadCompletePanel;
    this.errorPanel = errorPanel;
    this.installButton = installButton;
    this.knowButton = knowButton;
    this.newLatestVersion = newLatestVersion;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.retryButton = retryButton;
    this.statusText = statusText;
    this.textCompleteCurrentVersion = textCompleteCurrentVersion;
    this.textCompleteNewDescription = textCompleteNewDescription;
    this.textCompleteNewVersion = textCompleteNewVersion;
    this.textCurrentVersion = textCurrentVersion;
    this.textNewDescription = textNewDescription;
    this.textNewVersion = textNewVersion;
    this.updateGoingIcon = updateGoingIcon;
    this.updatingPanel = updatingPanel;
    this.upgradeButton = upgradeButton;
    this.upgradeText = upgradeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and attachToParent false, so the root comes back detached.
   */
  @NonNull
  public static ActivityAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent, so whether the root is added depends
    // only on the flag below.
    View root = inflater.inflate(R.layout.activity_app_upgrade, parent, false);
    // Requires a non-null parent when true; a null parent would throw a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpgradeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Example: if upgrade_text, the last id, is missing, all twenty-two earlier lookups succeed,
    // id is set to upgrade_text, and the break discards their results and goes straight to the
    // throw with that name.
    missingId: {
      id = R.id.already_new_panel;
      FrameLayout alreadyNewPanel = ViewBindings.findChildViewById(rootView, id);
      if (alreadyNewPanel == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.before_update_panel;
      FrameLayout beforeUpdatePanel = ViewBindings.findChildViewById(rootView, id);
      if (beforeUpdatePanel == null) {
        break missingId;
      }

      id = R.id.circle_container;
      RelativeLayout circleContainer = ViewBindings.findChildViewById(rootView, id);
      if (circleContainer == null) {
        break missingId;
      }

      id = R.id.download_complete_panel;
      FrameLayout downloadCompletePanel = ViewBindings.findChildViewById(rootView, id);
      if (downloadCompletePanel == null) {
        break missingId;
      }

      id = R.id.error_panel;
      FrameLayout errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = R.id.install_button;
      Button installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.know_button;
      Button knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.new_latest_version;
      TextView newLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (newLatestVersion == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.text_complete_current_version;
      TextView textCompleteCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteCurrentVersion == null) {
        break missingId;
      }

      id = R.id.text_complete_new_description;
      TextView textCompleteNewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteNewDescription == null) {
        break missingId;
      }

      id = R.id.text_complete_new_version;
      TextView textCompleteNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteNewVersion == null) {
        break missingId;
      }

      id = R.id.text_current_version;
      TextView textCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentVersion == null) {
        break missingId;
      }

      id = R.id.text_new_description;
      TextView textNewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textNewDescription == null) {
        break missingId;
      }

      id = R.id.text_new_version;
      TextView textNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textNewVersion == null) {
        break missingId;
      }

      id = R.id.update_going_icon;
      ImageView updateGoingIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateGoingIcon == null) {
        break missingId;
      }

      id = R.id.updating_panel;
      RelativeLayout updatingPanel = ViewBindings.findChildViewById(rootView, id);
      if (updatingPanel == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.upgrade_text;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException, only after every
      // child lookup has passed.
      return new ActivityAppUpgradeBinding((FrameLayout) rootView, alreadyNewPanel, backButton,
          beforeUpdatePanel, circleContainer, downloadCompletePanel, errorPanel, installButton,
          knowButton, newLatestVersion, progressBar, progressLayout, retryButton, statusText,
          textCompleteCurrentVersion, textCompleteNewDescription, textCompleteNewVersion,
          textCurrentVersion, textNewDescription, textNewVersion, updateGoingIcon, updatingPanel,
          upgradeButton, upgradeText);
    }
    // Maps the last attempted id to its full resource name; the exception is thrown for the first
    // missing view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
