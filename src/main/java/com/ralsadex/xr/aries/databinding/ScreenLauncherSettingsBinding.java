/*
 * Gives typed, final references to the views of the screen_launcher_settings layout so callers
 * avoid repeated id lookups. Both inflate overloads inflate the layout detached, optionally add it
 * to a parent, and then pass the layout root to bind. bind looks up every required child by id in
 * a fixed order, wraps each panel view in its own nested binding, and hands everything to the
 * private constructor, so bind is the only way to get an instance. The first child that cannot be
 * found stops the process with a NullPointerException naming that id.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per required view; every field is set once in the constructor and never
 * reassigned, so a binding stays tied to the one view tree it was bound to.
 */
public final class ScreenLauncherSettingsBinding implements ViewBinding {
  /**
   * This and the other Comp...Binding fields are nested bindings: bind finds the panel view by id
   * and then calls that binding class's own bind on it, so a panel's inner views are reached
   * through these objects rather than through fields of this class.
   */
  public final CompSettingsAccountBinding accountPanel;

  public final CompSettingsAppBinding appPanel;

  public final CompSettingsAttributeBinding attributePanel;

  public final CompSettingsDeveloperBinding developerPanel;

  public final CompSettingsFeedbackBinding feedbackPanel;

  public final CompSettingsUserGuidanceBinding guidancePanel;

  public final XRFrameLayout leftContainer;

  public final CompSettingsPrivacyListBinding privacyPanel;

  public final XRFrameLayout rightContainer;

  /**
   * Returned by getRoot; it is the same object as screenRoot, because bind passes the root view
   * for both.
   */
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself, so screenRoot and getRoot() always refer
   * to the same FrameLayout.
   */
  public final FrameLayout screenRoot;

  public final TextView settingsTitleText;

  /**
   * Each of the eight tabs (account, app, attribute, developer, feedback, guidance, privacy,
   * update) comes as a group of four fields: the XRFrameLayout container, then the background
   * image, the icon and the text. bind requires all of them.
   */
  public final XRFrameLayout tabAccount;

  public final ImageView tabAccountBg;

  public final ImageView tabAccountIcon;

  public final TextView tabAccountText;

  public final XRFrameLayout tabApp;

  public final ImageView tabAppBg;

  public final ImageView tabAppIcon;

  public final TextView tabAppText;

  public final XRFrameLayout tabAttribute;

  public final ImageView tabAttributeBg;

  public final ImageView tabAttributeIcon;

  public final TextView tabAttributeText;

  public final XRFrameLayout tabDeveloper;

  public final ImageView tabDeveloperBg;

  public final ImageView tabDeveloperIcon;

  public final TextView tabDeveloperText;

  public final XRFrameLayout tabFeedback;

  public final ImageView tabFeedbackBg;

  public final ImageView tabFeedbackIcon;

  public final TextView tabFeedbackText;

  public final XRFrameLayout tabGuidance;

  public final ImageView tabGuidanceBg;

  public final ImageView tabGuidanceIcon;

  public final TextView tabGuidanceText;

  public final XRFrameLayout tabPrivacy;

  public final ImageView tabPrivacyBg;

  public final ImageView tabPrivacyIcon;

  public final TextView tabPrivacyText;

  public final ScrollView tabScroll;

  public final XRFrameLayout tabUpdate;

  public final ImageView tabUpdateBg;

  public final ImageView tabUpdateIcon;

  public final TextView tabUpdateText;

  public final CompSettingsUpdateBinding updatePanel;

  /**
   * Required like every other view; because it is checked last, a layout lacking update_red_dot
   * fails only after every other view was found.
   */
  public final ImageView updateRedDot;

  /**
   * Private so that instances only come from bind, which has already checked that no argument is
   * null; the constructor itself stores the references without checks.
   */
  private ScreenLauncherSettingsBinding(FrameLayout rootView,
      CompSettingsAccountBinding accountPanel,
      CompSettingsAppBinding appPanel,
      CompSettingsAttributeBinding attributePanel,
      CompSettingsDeveloperBinding developerPanel,
      CompSettingsFeedbackBinding feedbackPanel,
      CompSettingsUserGuidanceBinding guidancePanel,
      XRFrameLayout leftContainer, CompSettingsPrivacyListBinding privacyPanel,
      XRFrameLayout rightContainer, FrameLayout screenRoot,
      TextView settingsTitleText, XRFrameLayout tabAccount,
      ImageView tabAccountBg, ImageView tabAccountIcon,
      TextView tabAccountText, XRFrameLayout tabApp, ImageView tabAppBg,
      ImageView tabAppIcon, TextView tabAppText,
      XRFrameLayout tabAttribute, ImageView tabAttributeBg,
      ImageView tabAttributeIcon, TextView tabAttributeText,
      XRFrameLayout tabDeveloper, ImageView tabDeveloperBg,
      ImageView tabDeveloperIcon, TextView tabDeveloperText,
      XRFrameLayout tabFeedback, ImageView tabFeedbackBg,
      ImageView tabFeedbackIcon, TextView tabFeedbackText,
      XRFrameLayout tabGuidance, ImageView tabGuidanceBg,
      ImageView tabGuidanceIcon, TextView tabGuidanceText,
      XRFrameLayout tabPrivacy, ImageView tabPrivacyBg,
      ImageView tabPrivacyIcon, TextView tabPrivacyText,
      ScrollView tabScroll, XRFrameLayout tabUpdate,
      ImageView tabUpdateBg, ImageView tabUpdateIcon,
      TextView tabUpdateText, CompSettingsUpdateBinding updatePanel,
      ImageView updateRedDot) {
    this.rootView = rootView;
    this.accountPanel = accountPanel;
    this.appPanel = appPanel;
    this.attributePanel = attributePanel;
    this.developerPanel = developerPanel;
    this.feedbackPanel = feedbackPanel;
    this.guidancePanel = guidancePanel;
    this.leftContainer = leftContainer;
    this.privacyPanel = privacyPanel;
    this.rightContainer = rightContainer;
    this.screenRoot = screenRoot;
    this.settingsTitleText = settingsTitleText;
    this.tabAccount = tabAccount;
    this.tabAccountBg = tabAccountBg;
    this.tabAccountIcon = tabAccountIcon;
    this.tabAccountText = tabAccountText;
    this.tabApp = tabApp;
    this.tabAppBg = tabAppBg;
    this.tabAppIcon = tabAppIcon;
    this.tabAppText = tabAppText;
    this.tabAttribute = tabAttribute;
    this.tabAttributeBg = tabAttributeBg;
    this.tabAttributeIcon = tabAttributeIcon;
    this.tabAttributeText = tabAttributeText;
    this.tabDeveloper = tabDeveloper;
    this.tabDeveloperBg = tabDeveloperBg;
    this.tabDeveloperIcon = tabDeveloperIcon;
    this.tabDeveloperText = tabDeveloperText;
    this.tabFeedback = tabFeedback;
    this.tabFeedbackBg = tabFeedbackBg;
    this.tabFeedbackIcon = tabFeedbackIcon;
    this.tabFeedbackText = tabFeedbackText;
    this.tabGuidance = tabGuidance;
    this.tabGuidanceBg = tabGuidanceBg;
    this.tabGuidanceIcon = tabGuidanceIcon;
    this.tabGuidanceText = tabGuidanceText;
    this.tabPrivacy = tabPrivacy;
    this.tabPrivacyBg = tabPrivacyBg;
    this.tabPrivacyIcon = tabPrivacyIcon;
    this.tabPrivacyText = tabPrivacyText;
    this.tabScroll = tabScroll;
    this.tabUpdate = tabUpdate;
    this.tabUpdateBg = tabUpdateBg;
    this.tabUpdateIcon = tabUpdateIcon;
    this.tabUpdateText = tabUpdateText;
    this.updatePanel = updatePanel;
    this.updateRedDot = updateRedDot;
  }

  /**
   * Returns the view that was passed to bind, typed as FrameLayout because bind cast it.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned root is not attached anywhere, and the caller
   * must add getRoot() to a view hierarchy itself.
   */
  public static ScreenLauncherSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise addView throws; with false,
   * parent may be null.
   */
  public static ScreenLauncherSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. LayoutInflater returns the parent
    // instead of the inflated root when it attaches, and bind needs the layout's own root. Passing
    // parent still lets the inflater create layout params for the root from it.
    View root = inflater.inflate(R.layout.screen_launcher_settings, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as attaching during it, but keeps root
      // pointing at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first failure, so only the earliest missing id is
   * reported. For example, if both tab_app_bg and tab_scroll are missing, the message names
   * tab_app_bg. A non-null result of the wrong class fails at its cast with ClassCastException
   * instead.
   */
  public static ScreenLauncherSettingsBinding bind(View rootView) {
    // Any missing child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.account_panel;
      View accountPanel = ViewBindings.findChildViewById(rootView, id);
      if (accountPanel == null) {
        break missingId;
      }
      // The nested bind runs as soon as its panel is found, so any failure inside it happens
      // before the later ids of this screen are checked.
      CompSettingsAccountBinding binding_accountPanel = CompSettingsAccountBinding.bind(accountPanel);

      id = R.id.app_panel;
      View appPanel = ViewBindings.findChildViewById(rootView, id);
      if (appPanel == null) {
        break missingId;
      }
      CompSettingsAppBinding binding_appPanel = CompSettingsAppBinding.bind(appPanel);

      id = R.id.attribute_panel;
      View attributePanel = ViewBindings.findChildViewById(rootView, id);
      if (attributePanel == null) {
        break missingId;
      }
      CompSettingsAttributeBinding binding_attributePanel = CompSettingsAttributeBinding.bind(attributePanel);

      id = R.id.developer_panel;
      View developerPanel = ViewBindings.findChildViewById(rootView, id);
      if (developerPanel == null) {
        break missingId;
      }
      CompSettingsDeveloperBinding binding_developerPanel = CompSettingsDeveloperBinding.bind(developerPanel);

      id = R.id.feedback_panel;
      View feedbackPanel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPanel == null) {
        break missingId;
      }
      CompSettingsFeedbackBinding binding_feedbackPanel = CompSettingsFeedbackBinding.bind(feedbackPanel);

      id = R.id.guidance_panel;
      View guidancePanel = ViewBindings.findChildViewById(rootView, id);
      if (guidancePanel == null) {
        break missingId;
      }
      CompSettingsUserGuidanceBinding binding_guidancePanel = CompSettingsUserGuidanceBinding.bind(guidancePanel);

      id = R.id.left_container;
      // Unlike the panels, the containers are used directly and are not wrapped; the cast requires
      // the view with this id to be an XRFrameLayout.
      XRFrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.privacy_panel;
      View privacyPanel = ViewBindings.findChildViewById(rootView, id);
      if (privacyPanel == null) {
        break missingId;
      }
      CompSettingsPrivacyListBinding binding_privacyPanel = CompSettingsPrivacyListBinding.bind(privacyPanel);

      id = R.id.right_container;
      XRFrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // The root itself is reused instead of looked up. If rootView is not a FrameLayout, this
      // cast throws ClassCastException even though the earlier lookups succeeded.
      FrameLayout screenRoot = (FrameLayout) rootView;

      id = R.id.settings_title_text;
      TextView settingsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleText == null) {
        break missingId;
      }

      // From here each tab's container, background, icon and text are checked in that order, one
      // tab after another.
      id = R.id.tab_account;
      XRFrameLayout tabAccount = ViewBindings.findChildViewById(rootView, id);
      if (tabAccount == null) {
        break missingId;
      }

      id = R.id.tab_account_bg;
      ImageView tabAccountBg = ViewBindings.findChildViewById(rootView, id);
      if (tabAccountBg == null) {
        break missingId;
      }

      id = R.id.tab_account_icon;
      ImageView tabAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabAccountIcon == null) {
        break missingId;
      }

      id = R.id.tab_account_text;
      TextView tabAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tabAccountText == null) {
        break missingId;
      }

      id = R.id.tab_app;
      XRFrameLayout tabApp = ViewBindings.findChildViewById(rootView, id);
      if (tabApp == null) {
        break missingId;
      }

      id = R.id.tab_app_bg;
      ImageView tabAppBg = ViewBindings.findChildViewById(rootView, id);
      if (tabAppBg == null) {
        break missingId;
      }

      id = R.id.tab_app_icon;
      ImageView tabAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabAppIcon == null) {
        break missingId;
      }

      id = R.id.tab_app_text;
      TextView tabAppText = ViewBindings.findChildViewById(rootView, id);
      if (tabAppText == null) {
        break missingId;
      }

      id = R.id.tab_attribute;
      XRFrameLayout tabAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tabAttribute == null) {
        break missingId;
      }

      id = R.id.tab_attribute_bg;
      ImageView tabAttributeBg = ViewBindings.findChildViewById(rootView, id);
      if (tabAttributeBg == null) {
        break missingId;
      }

      id = R.id.tab_attribute_icon;
      ImageView tabAttributeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabAttributeIcon == null) {
        break missingId;
      }

      id = R.id.tab_attribute_text;
      TextView tabAttributeText = ViewBindings.findChildViewById(rootView, id);
      if (tabAttributeText == null) {
        break missingId;
      }

      id = R.id.tab_developer;
      XRFrameLayout tabDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tabDeveloper == null) {
        break missingId;
      }

      id = R.id.tab_developer_bg;
      ImageView tabDeveloperBg = ViewBindings.findChildViewById(rootView, id);
      if (tabDeveloperBg == null) {
        break missingId;
      }

      id = R.id.tab_developer_icon;
      ImageView tabDeveloperIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabDeveloperIcon == null) {
        break missingId;
      }

      id = R.id.tab_developer_text;
      TextView tabDeveloperText = ViewBindings.findChildViewById(rootView, id);
      if (tabDeveloperText == null) {
        break missingId;
      }

      id = R.id.tab_feedback;
      XRFrameLayout tabFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tabFeedback == null) {
        break missingId;
      }

      id = R.id.tab_feedback_bg;
      ImageView tabFeedbackBg = ViewBindings.findChildViewById(rootView, id);
      if (tabFeedbackBg == null) {
        break missingId;
      }

      id = R.id.tab_feedback_icon;
      ImageView tabFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.tab_feedback_text;
      TextView tabFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (tabFeedbackText == null) {
        break missingId;
      }

      id = R.id.tab_guidance;
      XRFrameLayout tabGuidance = ViewBindings.findChildViewById(rootView, id);
      if (tabGuidance == null) {
        break missingId;
      }

      id = R.id.tab_guidance_bg;
      ImageView tabGuidanceBg = ViewBindings.findChildViewById(rootView, id);
      if (tabGuidanceBg == null) {
        break missingId;
      }

      id = R.id.tab_guidance_icon;
      ImageView tabGuidanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabGuidanceIcon == null) {
        break missingId;
      }

      id = R.id.tab_guidance_text;
      TextView tabGuidanceText = ViewBindings.findChildViewById(rootView, id);
      if (tabGuidanceText == null) {
        break missingId;
      }

      id = R.id.tab_privacy;
      XRFrameLayout tabPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tabPrivacy == null) {
        break missingId;
      }

      id = R.id.tab_privacy_bg;
      ImageView tabPrivacyBg = ViewBindings.findChildViewById(rootView, id);
      if (tabPrivacyBg == null) {
        break missingId;
      }

      id = R.id.tab_privacy_icon;
      ImageView tabPrivacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.tab_privacy_text;
      TextView tabPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (tabPrivacyText == null) {
        break missingId;
      }

      id = R.id.tab_scroll;
      ScrollView tabScroll = ViewBindings.findChildViewById(rootView, id);
      if (tabScroll == null) {
        break missingId;
      }

      id = R.id.tab_update;
      XRFrameLayout tabUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tabUpdate == null) {
        break missingId;
      }

      id = R.id.tab_update_bg;
      ImageView tabUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (tabUpdateBg == null) {
        break missingId;
      }

      id = R.id.tab_update_icon;
      ImageView tabUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabUpdateIcon == null) {
        break missingId;
      }

      id = R.id.tab_update_text;
      TextView tabUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tabUpdateText == null) {
        break missingId;
      }

      // Although it belongs with the other panels, update_panel is looked up after every tab view,
      // so a missing tab view is reported before a missing update panel.
      id = R.id.update_panel;
      View updatePanel = ViewBindings.findChildViewById(rootView, id);
      if (updatePanel == null) {
        break missingId;
      }
      CompSettingsUpdateBinding binding_updatePanel = CompSettingsUpdateBinding.bind(updatePanel);

      id = R.id.update_red_dot;
      ImageView updateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (updateRedDot == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so every constructor argument is non-null;
      // rootView is cast again to FrameLayout for the private rootView field.
      return new ScreenLauncherSettingsBinding((FrameLayout) rootView, binding_accountPanel,
          binding_appPanel, binding_attributePanel, binding_developerPanel, binding_feedbackPanel,
          binding_guidancePanel, leftContainer, binding_privacyPanel, rightContainer, screenRoot,
          settingsTitleText, tabAccount, tabAccountBg, tabAccountIcon, tabAccountText, tabApp,
          tabAppBg, tabAppIcon, tabAppText, tabAttribute, tabAttributeBg, tabAttributeIcon,
          tabAttributeText, tabDeveloper, tabDeveloperBg, tabDeveloperIcon, tabDeveloperText,
          tabFeedback, tabFeedbackBg, tabFeedbackIcon, tabFeedbackText, tabGuidance, tabGuidanceBg,
          tabGuidanceIcon, tabGuidanceText, tabPrivacy, tabPrivacyBg, tabPrivacyIcon,
          tabPrivacyText, tabScroll, tabUpdate, tabUpdateBg, tabUpdateIcon, tabUpdateText,
          binding_updatePanel, updateRedDot);
    }
    // Runs only after a break. getResourceName turns the integer id into its full name of the form
    // package:id/entry, so the message ends with, for example, id/tab_app_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
