/*
 * Wraps the glasses settings layout, activity_glasses_settings, and exposes 25 of its child views
 * as typed final fields. inflate builds the tree detached, adds it to a parent only if
 * attachToParent is true, and then calls bind. bind checks each id in a fixed order and builds the
 * binding only when none is null; the first missing one ends the lookup with a
 * NullPointerException that names it. The root must be a ConstraintLayout, since bind casts it to
 * that type.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityGlassesSettingsBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; its type comes from the cast in bind.
   */
  private final ConstraintLayout rootView;

  public final ImageView backButton;

  public final SeekBar brightnessSeekbar;

  public final LinearLayout brightnessView;

  public final LinearLayout colorView;

  public final LinearLayout firmwareUpdate;

  public final ImageView firmwareUpdateArrow;

  public final TextView firmwareUpdateContent;

  public final TextView firmwareUpdateTitle;

  public final LinearLayout firmwareUpdateView;

  public final TextView fpsStatusText;

  public final LinearLayout fpsTipView;

  public final LinearLayout fpsView;

  public final LinearLayout glassesSettingVolumeNotion;

  public final TextView muteModeText;

  /**
   * Typed as the framework Switch, so a layout using a different switch class under this id fails
   * the cast in bind.
   */
  public final Switch muteSwitch;

  public final LinearLayout muteView;

  public final ImageView redDot;

  public final TextView soundTitle;

  public final LinearLayout soundView;

  public final FrameLayout titleView;

  /**
   * A second ConstraintLayout inside the root; found and cast like the other children.
   */
  public final ConstraintLayout volumeContainer;

  public final ImageView volumeLeft;

  public final SeekBar volumeSeekbar;

  public final LinearLayout whisperModeView;

  public final Switch whisperSwitch;

  /**
   * Private: the only caller is bind, after all 25 views have passed their null checks, so every
   * field is non-null once built.
   */
  private ActivityGlassesSettingsBinding(ConstraintLayout rootView,
      ImageView backButton, SeekBar brightnessSeekbar,
      LinearLayout brightnessView, LinearLayout colorView,
      LinearLayout firmwareUpdate, ImageView firmwareUpdateArrow,
      TextView firmwareUpdateContent, TextView firmwareUpdateTitle,
      LinearLayout firmwareUpdateView, TextView fpsStatusText,
      LinearLayout fpsTipView, LinearLayout fpsView,
      LinearLayout glassesSettingVolumeNotion, TextView muteModeText,
      Switch muteSwitch, LinearLayout muteView, ImageView redDot,
      TextView soundTitle, LinearLayout soundView,
      FrameLayout titleView, ConstraintLayout volumeContainer,
      ImageView volumeLeft, SeekBar volumeSeekbar,
      LinearLayout whisperModeView, Switch whisperSwitch) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.brightnessSeekbar = brightnessSeekbar;
    this.brightnessView = brightnessView;
    this.colorView = colorView;
    this.firmwareUpdate = firmwareUpdate;
    this.firmwareUpdateArrow = firmwareUpdateArrow;
    this.firmwareUpdateContent = firmwareUpdateContent;
    this.firmwareUpdateTitle = firmwareUpdateTitle;
    this.firmwareUpdateView = firmwareUpdateView;
    this.fpsStatusText = fpsStatusText;
    this.fpsTipView = fpsTipView;
    this.fpsView = fpsView;
    this.glassesSettingVolumeNotion = glassesSettingVolumeNotion;
    this.muteModeText = muteModeText;
    this.muteSwitch = muteSwitch;
    this.muteView = muteView;
    this.redDot = redDot;
    this.soundTitle = soundTitle;
    this.soundView = soundView;
    this.titleView = titleView;
    this.volumeContainer = volumeContainer;
    this.volumeLeft = volumeLeft;
    this.volumeSeekbar = volumeSeekbar;
    this.whisperModeView = whisperModeView;
    this.whisperSwitch = whisperSwitch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the full inflate with no parent and no attaching.
   */
  public static ActivityGlassesSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGlassesSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take layout params from it while leaving the root
    // detached; the root is attached below only when asked.
    View root = inflater.inflate(R.layout.activity_glasses_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with a null parent and true this throws before bind runs.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to the parent.
    return bind(root);
  }

  /**
   * Can be used on a tree built elsewhere, as long as it holds every id below and its root is a
   * ConstraintLayout.
   */
  public static ActivityGlassesSettingsBinding bind(View rootView) {
    // Updated before each check so that, after a break, it names the id that failed.
    int id;
    // Breaking out of this block is the only way to reach the throw; the constructor call is
    // skipped on any missing view.
    missingId: {
      id = R.id.back_button;
      // A view with the right id but the wrong type throws ClassCastException here instead of the
      // NullPointerException used for missing ids.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.brightness_seekbar;
      SeekBar brightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.brightness_view;
      LinearLayout brightnessView = ViewBindings.findChildViewById(rootView, id);
      if (brightnessView == null) {
        break missingId;
      }

      id = R.id.color_view;
      LinearLayout colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.firmware_update;
      LinearLayout firmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdate == null) {
        break missingId;
      }

      id = R.id.firmware_update_arrow;
      ImageView firmwareUpdateArrow = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateArrow == null) {
        break missingId;
      }

      id = R.id.firmware_update_content;
      TextView firmwareUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateContent == null) {
        break missingId;
      }

      id = R.id.firmware_update_title;
      TextView firmwareUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateTitle == null) {
        break missingId;
      }

      id = R.id.firmware_update_view;
      LinearLayout firmwareUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateView == null) {
        break missingId;
      }

      id = R.id.fps_status_text;
      TextView fpsStatusText = ViewBindings.findChildViewById(rootView, id);
      if (fpsStatusText == null) {
        break missingId;
      }

      id = R.id.fps_tip_view;
      LinearLayout fpsTipView = ViewBindings.findChildViewById(rootView, id);
      if (fpsTipView == null) {
        break missingId;
      }

      id = R.id.fps_view;
      LinearLayout fpsView = ViewBindings.findChildViewById(rootView, id);
      if (fpsView == null) {
        break missingId;
      }

      // The ids are checked in this order, so if both this view and mute_switch are missing, only
      // glasses_setting_volume_notion is reported.
      id = R.id.glasses_setting_volume_notion;
      LinearLayout glassesSettingVolumeNotion = ViewBindings.findChildViewById(rootView, id);
      if (glassesSettingVolumeNotion == null) {
        break missingId;
      }

      id = R.id.mute_mode_text;
      TextView muteModeText = ViewBindings.findChildViewById(rootView, id);
      if (muteModeText == null) {
        break missingId;
      }

      id = R.id.mute_switch;
      Switch muteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (muteSwitch == null) {
        break missingId;
      }

      id = R.id.mute_view;
      LinearLayout muteView = ViewBindings.findChildViewById(rootView, id);
      if (muteView == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.sound_title;
      TextView soundTitle = ViewBindings.findChildViewById(rootView, id);
      if (soundTitle == null) {
        break missingId;
      }

      id = R.id.sound_view;
      LinearLayout soundView = ViewBindings.findChildViewById(rootView, id);
      if (soundView == null) {
        break missingId;
      }

      id = R.id.title_view;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.volume_container;
      ConstraintLayout volumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (volumeContainer == null) {
        break missingId;
      }

      id = R.id.volume_left;
      ImageView volumeLeft = ViewBindings.findChildViewById(rootView, id);
      if (volumeLeft == null) {
        break missingId;
      }

      id = R.id.volume_seekbar;
      SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      id = R.id.whisper_mode_view;
      LinearLayout whisperModeView = ViewBindings.findChildViewById(rootView, id);
      if (whisperModeView == null) {
        break missingId;
      }

      // Last check: reaching the return below means all 25 lookups gave non-null views.
      id = R.id.whisper_switch;
      Switch whisperSwitch = ViewBindings.findChildViewById(rootView, id);
      if (whisperSwitch == null) {
        break missingId;
      }

      // The cast of the root comes after every child lookup, so a wrong root type is only found
      // once all ids are present.
      return new ActivityGlassesSettingsBinding((ConstraintLayout) rootView, backButton,
          brightnessSeekbar, brightnessView, colorView, firmwareUpdate, firmwareUpdateArrow,
          firmwareUpdateContent, firmwareUpdateTitle, firmwareUpdateView, fpsStatusText, fpsTipView,
          fpsView, glassesSettingVolumeNotion, muteModeText, muteSwitch, muteView, redDot,
          soundTitle, soundView, titleView, volumeContainer, volumeLeft, volumeSeekbar,
          whisperModeView, whisperSwitch);
    }
    // Resources gives the full name for the failing id, so the message reads as a resource name,
    // not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; a successful bind has already returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
