/*
 * Gives typed access to the child views of the comp_settings_attribute layout, so callers need no
 * lookups of their own. An instance is only made by bind, which is either called on a view the
 * caller already has or reached through inflate, which inflates the layout and then binds it. bind
 * fetches the thirty-nine children by id in a fixed order and stops at the first one that is
 * absent. Only when all are present does it pass them to the private constructor, so every public
 * field is non-null and never changes for the life of the instance.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRImageView;
import com.ralsadex.xrmanager.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding through getRoot; the views are public final fields rather than getters, so
 * they can be read directly but never reassigned.
 */
public final class CompSettingsAttributeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields come in groups that share a prefix. The toggle rows (audio, background, bgAudio,
   * keepAlive, mode, wakeup) each have an ImageView ending in Bg, a Switch and an XRFrameLayout
   * ending in View, three views per row.
   */
  @NonNull
  public final ImageView audioBg;

  @NonNull
  public final Switch audioSwitch;

  @NonNull
  public final XRFrameLayout audioView;

  @NonNull
  public final ImageView backgroundBg;

  @NonNull
  public final Switch backgroundSwitch;

  @NonNull
  public final XRFrameLayout backgroundView;

  @NonNull
  public final ImageView bgAudioBg;

  @NonNull
  public final Switch bgAudioSwitch;

  @NonNull
  public final XRFrameLayout bgAudioView;

  /**
   * The slider rows (brightness, headSensitivity, sensitivity, volume) replace the Switch with a
   * SeekBar and add two XRImageView fields ending in High and Low, five views per row.
   */
  @NonNull
  public final ImageView brightnessBg;

  @NonNull
  public final XRImageView brightnessHigh;

  @NonNull
  public final XRImageView brightnessLow;

  @NonNull
  public final SeekBar brightnessSeekbar;

  @NonNull
  public final XRFrameLayout brightnessView;

  @NonNull
  public final ImageView headSensitivityBg;

  @NonNull
  public final XRImageView headSensitivityHigh;

  @NonNull
  public final XRImageView headSensitivityLow;

  @NonNull
  public final SeekBar headSensitivitySeekbar;

  @NonNull
  public final XRFrameLayout headSensitivityView;

  @NonNull
  public final ImageView keepAliveBg;

  @NonNull
  public final Switch keepAliveSwitch;

  @NonNull
  public final XRFrameLayout keepAliveView;

  @NonNull
  public final ImageView modeBg;

  @NonNull
  public final Switch modeSwitch;

  @NonNull
  public final XRFrameLayout modeView;

  /**
   * The only field outside the row groups; its id, R.id.scroll, is also looked up by the
   * developer settings binding in the same package.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView sensitivityBg;

  @NonNull
  public final XRImageView sensitivityHigh;

  @NonNull
  public final XRImageView sensitivityLow;

  @NonNull
  public final SeekBar sensitivitySeekbar;

  @NonNull
  public final XRFrameLayout sensitivityView;

  @NonNull
  public final ImageView volumeBg;

  @NonNull
  public final XRImageView volumeHigh;

  @NonNull
  public final XRImageView volumeLow;

  @NonNull
  public final SeekBar volumeSeekbar;

  @NonNull
  public final XRFrameLayout volumeView;

  @NonNull
  public final ImageView wakeupBg;

  @NonNull
  public final Switch wakeupSwitch;

  @NonNull
  public final XRFrameLayout wakeupView;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed a null check. Parameter order must match the argument list in bind: many
   * parameters share a type, so a swap would still compile and would wire the wrong view to a
   * field.
   */
  private CompSettingsAttributeBinding(@NonNull FrameLayout rootView, @NonNull ImageView audioBg,
      @NonNull Switch audioSwitch, @NonNull XRFrameLayout audioView,
      @NonNull ImageView backgroundBg, @NonNull Switch backgroundSwitch,
      @NonNull XRFrameLayout backgroundView, @NonNull ImageView bgAudioBg,
      @NonNull Switch bgAudioSwitch, @NonNull XRFrameLayout bgAudioView,
      @NonNull ImageView brightnessBg, @NonNull XRImageView brightnessHigh,
      @NonNull XRImageView brightnessLow, @NonNull SeekBar brightnessSeekbar,
      @NonNull XRFrameLayout brightnessView, @NonNull ImageView headSensitivityBg,
      @NonNull XRImageView headSensitivityHigh, @NonNull XRImageView headSensitivityLow,
      @NonNull SeekBar headSensitivitySeekbar, @NonNull XRFrameLayout headSensitivityView,
      @NonNull ImageView keepAliveBg, @NonNull Switch keepAliveSwitch,
      @NonNull XRFrameLayout keepAliveView, @NonNull ImageView modeBg, @NonNull Switch modeSwitch,
      @NonNull XRFrameLayout modeView, @NonNull ScrollView scroll, @NonNull ImageView sensitivityBg,
      @NonNull XRImageView sensitivityHigh, @NonNull XRImageView sensitivityLow,
      @NonNull SeekBar sensitivitySeekbar, @NonNull XRFrameLayout sensitivityView,
      @NonNull ImageView volumeBg, @NonNull XRImageView volumeHigh,
      @NonNull XRImageView volumeLow, @NonNull SeekBar volumeSeekbar,
      @NonNull XRFrameLayout volumeView, @NonNull ImageView wakeupBg,
      @NonNull Switch wakeupSwitch, @NonNull XRFrameLayout wakeupView) {
    // Plain assignments with no validation of their own; the non-null guarantee rests on the
    // checks in bind.
    this.rootView = rootView;
    this.audioBg = audioBg;
    this.audioSwitch = audioSwitch;
    this.audioView = audioView;
    this.backgroundBg = backgroundBg;
    this.backgroundSwitch = backgroundSwitch;
    this.backgroundView = backgroundView;
    this.bgAudioBg = bgAudioBg;
    this.bgAudioSwitch = bgAudioSwitch;
    this.bgAudioView = bgAudioView;
    this.brightnessBg = brightnessBg;
    this.brightnessHigh = brightnessHigh;
    this.brightnessLow = brightnessLow;
    this.brightnessSeekbar = brightnessSeekbar;
    this.brightnessView = brightnessView;
    this.headSensitivityBg = headSensitivityBg;
    this.headSensitivityHigh = headSensitivityHigh;
    this.headSensitivityLow = headSensitivityLow;
    this.headSensitivitySeekbar = headSensitivitySeekbar;
    this.headSensitivityView = headSensitivityView;
    this.keepAliveBg = keepAliveBg;
    this.keepAliveSwitch = keepAliveSwitch;
    this.keepAliveView = keepAliveView;
    this.modeBg = modeBg;
    this.modeSwitch = modeSwitch;
    this.modeView = modeView;
    this.scroll = scroll;
    this.sensitivityBg = sensitivityBg;
    this.sensitivityHigh = sensitivityHigh;
    this.sensitivityLow = sensitivityLow;
    this.sensitivitySeekbar = sensitivitySeekbar;
    this.sensitivityView = sensitivityView;
    this.volumeBg = volumeBg;
    this.volumeHigh = volumeHigh;
    this.volumeLow = volumeLow;
    this.volumeSeekbar = volumeSeekbar;
    this.volumeView = volumeView;
    this.wakeupBg = wakeupBg;
    this.wakeupSwitch = wakeupSwitch;
    this.wakeupView = wakeupView;
  }

  /**
   * Returns the same FrameLayout that bind received, so after inflate with attachToParent false,
   * the caller must add this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater builds no LayoutParams for the root and its layout_
   * attributes take no effect until the caller adds the view with params of its own.
   */
  @NonNull
  public static CompSettingsAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompSettingsAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent is then used only to
    // generate matching LayoutParams, and inflate returns the inflated root rather than the
    // parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.comp_settings_attribute, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it without
    // a check; the new view is appended after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child is missing, bind throws but the root stays
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but each child found must be of the declared class, or its cast throws
   * ClassCastException. The root itself must be a FrameLayout for the final cast to succeed.
   */
  @NonNull
  public static CompSettingsAttributeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed check jump to the shared error code below while id still
    // holds the id that failed. Because the block ends in a return, the code after it runs only
    // after a break.
    missingId: {
      // Lookups follow the constructor's parameter order. Example: if audio_bg and audio_switch
      // resolve but audio_view does not, id is left as R.id.audio_view, the block is exited,
      // and none of the remaining thirty-six ids are checked.
      id = R.id.audio_bg;
      // The cast comes before the null check; a null result casts without error, so only a view of
      // the wrong class can fail at this point.
      ImageView audioBg = ViewBindings.findChildViewById(rootView, id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.audio_switch;
      Switch audioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (audioSwitch == null) {
        break missingId;
      }

      id = R.id.audio_view;
      XRFrameLayout audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.background_bg;
      ImageView backgroundBg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBg == null) {
        break missingId;
      }

      id = R.id.background_switch;
      Switch backgroundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSwitch == null) {
        break missingId;
      }

      id = R.id.background_view;
      XRFrameLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bg_audio_bg;
      ImageView bgAudioBg = ViewBindings.findChildViewById(rootView, id);
      if (bgAudioBg == null) {
        break missingId;
      }

      id = R.id.bg_audio_switch;
      Switch bgAudioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bgAudioSwitch == null) {
        break missingId;
      }

      id = R.id.bg_audio_view;
      XRFrameLayout bgAudioView = ViewBindings.findChildViewById(rootView, id);
      if (bgAudioView == null) {
        break missingId;
      }

      // Each slider row needs five views; the absence of any one of them, such as brightness_low,
      // aborts the whole bind even if the other four resolve.
      id = R.id.brightness_bg;
      ImageView brightnessBg = ViewBindings.findChildViewById(rootView, id);
      if (brightnessBg == null) {
        break missingId;
      }

      id = R.id.brightness_high;
      XRImageView brightnessHigh = ViewBindings.findChildViewById(rootView, id);
      if (brightnessHigh == null) {
        break missingId;
      }

      id = R.id.brightness_low;
      XRImageView brightnessLow = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLow == null) {
        break missingId;
      }

      id = R.id.brightness_seekbar;
      SeekBar brightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.brightness_view;
      XRFrameLayout brightnessView = ViewBindings.findChildViewById(rootView, id);
      if (brightnessView == null) {
        break missingId;
      }

      id = R.id.head_sensitivity_bg;
      ImageView headSensitivityBg = ViewBindings.findChildViewById(rootView, id);
      if (headSensitivityBg == null) {
        break missingId;
      }

      id = R.id.head_sensitivity_high;
      XRImageView headSensitivityHigh = ViewBindings.findChildViewById(rootView, id);
      if (headSensitivityHigh == null) {
        break missingId;
      }

      id = R.id.head_sensitivity_low;
      XRImageView headSensitivityLow = ViewBindings.findChildViewById(rootView, id);
      if (headSensitivityLow == null) {
        break missingId;
      }

      id = R.id.head_sensitivity_seekbar;
      SeekBar headSensitivitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (headSensitivitySeekbar == null) {
        break missingId;
      }

      id = R.id.head_sensitivity_view;
      XRFrameLayout headSensitivityView = ViewBindings.findChildViewById(rootView, id);
      if (headSensitivityView == null) {
        break missingId;
      }

      id = R.id.keep_alive_bg;
      ImageView keepAliveBg = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveBg == null) {
        break missingId;
      }

      id = R.id.keep_alive_switch;
      Switch keepAliveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveSwitch == null) {
        break missingId;
      }

      id = R.id.keep_alive_view;
      XRFrameLayout keepAliveView = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveView == null) {
        break missingId;
      }

      id = R.id.mode_bg;
      ImageView modeBg = ViewBindings.findChildViewById(rootView, id);
      if (modeBg == null) {
        break missingId;
      }

      id = R.id.mode_switch;
      Switch modeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitch == null) {
        break missingId;
      }

      id = R.id.mode_view;
      XRFrameLayout modeView = ViewBindings.findChildViewById(rootView, id);
      if (modeView == null) {
        break missingId;
      }

      // scroll sits between mode_view and sensitivity_bg in the order. A layout missing both
      // mode_view and scroll therefore reports only mode_view, and scroll is never looked up.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sensitivity_bg;
      ImageView sensitivityBg = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityBg == null) {
        break missingId;
      }

      id = R.id.sensitivity_high;
      XRImageView sensitivityHigh = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityHigh == null) {
        break missingId;
      }

      id = R.id.sensitivity_low;
      XRImageView sensitivityLow = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityLow == null) {
        break missingId;
      }

      id = R.id.sensitivity_seekbar;
      SeekBar sensitivitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sensitivitySeekbar == null) {
        break missingId;
      }

      id = R.id.sensitivity_view;
      XRFrameLayout sensitivityView = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityView == null) {
        break missingId;
      }

      id = R.id.volume_bg;
      ImageView volumeBg = ViewBindings.findChildViewById(rootView, id);
      if (volumeBg == null) {
        break missingId;
      }

      id = R.id.volume_high;
      XRImageView volumeHigh = ViewBindings.findChildViewById(rootView, id);
      if (volumeHigh == null) {
        break missingId;
      }

      id = R.id.volume_low;
      XRImageView volumeLow = ViewBindings.findChildViewById(rootView, id);
      if (volumeLow == null) {
        break missingId;
      }

      id = R.id.volume_seekbar;
      SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      id = R.id.volume_view;
      XRFrameLayout volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      id = R.id.wakeup_bg;
      ImageView wakeupBg = ViewBindings.findChildViewById(rootView, id);
      if (wakeupBg == null) {
        break missingId;
      }

      id = R.id.wakeup_switch;
      Switch wakeupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wakeupSwitch == null) {
        break missingId;
      }

      // This is the last check; getting past it means every one of the thirty-nine children was
      // found.
      id = R.id.wakeup_view;
      XRFrameLayout wakeupView = ViewBindings.findChildViewById(rootView, id);
      if (wakeupView == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The root is cast to FrameLayout here, after the
      // child checks, so a root that is not a FrameLayout but also lacks a child reports the
      // missing id rather than a cast failure.
      return new CompSettingsAttributeBinding((FrameLayout) rootView, audioBg, audioSwitch,
          audioView, backgroundBg, backgroundSwitch, backgroundView, bgAudioBg, bgAudioSwitch,
          bgAudioView, brightnessBg, brightnessHigh, brightnessLow, brightnessSeekbar,
          brightnessView, headSensitivityBg, headSensitivityHigh, headSensitivityLow,
          headSensitivitySeekbar, headSensitivityView, keepAliveBg, keepAliveSwitch, keepAliveView,
          modeBg, modeSwitch, modeView, scroll, sensitivityBg, sensitivityHigh, sensitivityLow,
          sensitivitySeekbar, sensitivityView, volumeBg, volumeHigh, volumeLow, volumeSeekbar,
          volumeView, wakeupBg, wakeupSwitch, wakeupView);
    }
    // getResourceName returns the full package:type/entry form of the failing id, so the message
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException whose message carries the resource
    // name; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
