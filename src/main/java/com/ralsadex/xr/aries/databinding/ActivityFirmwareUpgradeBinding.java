/*
 * Wraps the firmware upgrade screen's layout so callers get its views as typed final fields
 * instead of fetching each by id. inflate builds the activity_firmware_upgrade layout, optionally
 * adds it to a parent, then hands the root to bind. bind fetches 23 child views by id in a fixed
 * order and returns a binding only when every one is present. If any id yields null, it throws a
 * NullPointerException naming that id. All fields are set once in the private constructor, so
 * instances only come from bind or inflate.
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

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFirmwareUpgradeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed FrameLayout because bind casts the root to
   * that type when it builds the instance.
   */
  private final FrameLayout rootView;

  public final FrameLayout alreadyNewPanel;

  public final ImageView backButton;

  public final FrameLayout beforeUpdatePanel;

  public final RelativeLayout circleContainer;

  public final FrameLayout errorPanel;

  public final TextView feedbackText;

  public final Button knowButton;

  public final TextView newLatestVersion;

  public final ProgressBar progressBar;

  public final Button retryButton;

  public final TextView statusText;

  public final TextView textCurrentVersion;

  /**
   * The fields ending in 2 are separate ids in the layout, each checked on its own in bind; none
   * of them is optional.
   */
  public final TextView textCurrentVersion2;

  public final TextView textFoundNew;

  public final TextView textLastUpgrade;

  public final TextView textLastUpgrade2;

  public final TextView textNewDescription;

  public final TextView textNewDescription2;

  public final TextView textNewVersion;

  public final ImageView updateGoingIcon;

  public final RelativeLayout updatingPanel;

  public final Button upgradeButton;

  public final TextView upgradeText;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so no public
   * field of a built binding is null.
   */
  private ActivityFirmwareUpgradeBinding(FrameLayout rootView,
      FrameLayout alreadyNewPanel, ImageView backButton,
      FrameLayout beforeUpdatePanel, RelativeLayout circleContainer,
      FrameLayout errorPanel, TextView feedbackText, Button knowButton,
      TextView newLatestVersion, ProgressBar progressBar,
      Button retryButton, TextView statusText,
      TextView textCurrentVersion, TextView textCurrentVersion2,
      TextView textFoundNew, TextView textLastUpgrade,
      TextView textLastUpgrade2, TextView textNewDescription,
      TextView textNewDescription2, TextView textNewVersion,
      ImageView updateGoingIcon, RelativeLayout updatingPanel,
      Button upgradeButton, TextView upgradeText) {
    this.rootView = rootView;
    this.alreadyNewPanel = alreadyNewPanel;
    this.backButton = backButton;
    this.beforeUpdatePanel = beforeUpdatePanel;
    this.circleContainer = circleContainer;
    this.errorPanel = errorPanel;
    this.feedbackText = feedbackText;
    this.knowButton = knowButton;
    this.newLatestVersion = newLatestVersion;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.statusText = statusText;
    this.textCurrentVersion = textCurrentVersion;
    this.textCurrentVersion2 = textCurrentVersion2;
    this.textFoundNew = textFoundNew;
    this.textLastUpgrade = textLastUpgrade;
    this.textLastUpgrade2 = textLastUpgrade2;
    this.textNewDescription = textNewDescription;
    this.textNewDescription2 = textNewDescription2;
    this.textNewVersion = textNewVersion;
    this.updateGoingIcon = updateGoingIcon;
    this.updatingPanel = updatingPanel;
    this.upgradeButton = upgradeButton;
    this.upgradeText = upgradeText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is never attached and gets no layout params from a
   * parent.
   */
  public static ActivityFirmwareUpgradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFirmwareUpgradeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when a parent is given it is only used for layout
    // params. Attaching happens below by hand, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_firmware_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree, not only one made by inflate; the tree must hold every id
   * below.
   */
  public static ActivityFirmwareUpgradeBinding bind(View rootView) {
    // Declared outside the labeled block so the code after it can still read the id that failed.
    int id;
    // Each null check breaks out of this block, skipping the constructor; success returns from
    // inside, so the lines after the block only run on failure.
    missingId: {
      // The order of these checks decides which id is reported: with several views missing, only
      // the first one in this order appears in the message.
      id = R.id.already_new_panel;
      // A view with this id but of another type ends in ClassCastException here, not in the
      // NullPointerException below.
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

      id = R.id.error_panel;
      FrameLayout errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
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

      id = R.id.text_current_version;
      TextView textCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentVersion == null) {
        break missingId;
      }

      id = R.id.text_current_version2;
      TextView textCurrentVersion2 = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentVersion2 == null) {
        break missingId;
      }

      id = R.id.text_found_new;
      TextView textFoundNew = ViewBindings.findChildViewById(rootView, id);
      if (textFoundNew == null) {
        break missingId;
      }

      id = R.id.text_last_upgrade;
      TextView textLastUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (textLastUpgrade == null) {
        break missingId;
      }

      id = R.id.text_last_upgrade2;
      TextView textLastUpgrade2 = ViewBindings.findChildViewById(rootView, id);
      if (textLastUpgrade2 == null) {
        break missingId;
      }

      id = R.id.text_new_description;
      TextView textNewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textNewDescription == null) {
        break missingId;
      }

      id = R.id.text_new_description2;
      TextView textNewDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textNewDescription2 == null) {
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

      // For example, if every earlier id is found but upgrade_button is not, the break leaves id
      // set to R.id.upgrade_button and the message names that resource.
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

      // The root cast runs only after all children are found, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new ActivityFirmwareUpgradeBinding((FrameLayout) rootView, alreadyNewPanel, backButton,
          beforeUpdatePanel, circleContainer, errorPanel, feedbackText, knowButton, newLatestVersion,
          progressBar, retryButton, statusText, textCurrentVersion, textCurrentVersion2, textFoundNew,
          textLastUpgrade, textLastUpgrade2, textNewDescription, textNewDescription2, textNewVersion,
          updateGoingIcon, updatingPanel, upgradeButton, upgradeText);
    }
    // getResourceName gives the full resource name of the id, such as the package, type and entry,
    // so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
