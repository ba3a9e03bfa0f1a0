/*
 * Wraps one inflated screen_launcher_right layout and holds typed, final references to its child
 * views, including seven nested ItemWeatherDayBinding day entries, so callers need no repeated
 * lookups. Control runs from either inflate overload into bind, which checks every required ID in
 * a fixed order and only then calls the private constructor. If any required child is absent, no
 * object is built and a NullPointerException naming the first absent resource is thrown instead.
 * getRoot hands back the same root view that bind received.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.xr.aries.ui.widget.XRFrameLayout;
import com.ralsadex.xr.aries.ui.widget.XRTextView;
import com.ralsadex.xrmanager.main.R;

public final class ScreenLauncherRightBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to FrameLayout, so a root of any other
   * type fails with ClassCastException when the object is built.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * day1 to day7 wrap the views with IDs day1 to day7 in that order; each comes from
   * ItemWeatherDayBinding.bind on the matching child.
   */
  @NonNull
  public final ItemWeatherDayBinding day1;

  @NonNull
  public final ItemWeatherDayBinding day2;

  @NonNull
  public final ItemWeatherDayBinding day3;

  @NonNull
  public final ItemWeatherDayBinding day4;

  @NonNull
  public final ItemWeatherDayBinding day5;

  @NonNull
  public final ItemWeatherDayBinding day6;

  @NonNull
  public final ItemWeatherDayBinding day7;

  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final FrameLayout useContainer;

  @NonNull
  public final XRTextView useText;

  @NonNull
  public final XRTextView useTitle;

  @NonNull
  public final XRFrameLayout weatherBg;

  @NonNull
  public final XRTextView weatherEmpty;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final ImageView weatherLocationImage;

  @NonNull
  public final XRTextView weatherText1;

  @NonNull
  public final XRTextView weatherText2;

  @NonNull
  public final XRTextView weatherText3;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checking them, relying on bind having already rejected nulls.
   */
  private ScreenLauncherRightBinding(@NonNull FrameLayout rootView, @NonNull ItemWeatherDayBinding day1,
      @NonNull ItemWeatherDayBinding day2, @NonNull ItemWeatherDayBinding day3,
      @NonNull ItemWeatherDayBinding day4, @NonNull ItemWeatherDayBinding day5,
      @NonNull ItemWeatherDayBinding day6, @NonNull ItemWeatherDayBinding day7,
      @NonNull LinearLayout dayContainer, @NonNull FrameLayout useContainer,
      @NonNull XRTextView useText, @NonNull XRTextView useTitle, @NonNull XRFrameLayout weatherBg,
      @NonNull XRTextView weatherEmpty, @NonNull ImageView weatherImage,
      @NonNull ImageView weatherLocationImage, @NonNull XRTextView weatherText1,
      @NonNull XRTextView weatherText2, @NonNull XRTextView weatherText3) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.dayContainer = dayContainer;
    this.useContainer = useContainer;
    this.useText = useText;
    this.useTitle = useTitle;
    this.weatherBg = weatherBg;
    this.weatherEmpty = weatherEmpty;
    this.weatherImage = weatherImage;
    this.weatherLocationImage = weatherLocationImage;
    this.weatherText1 = weatherText1;
    this.weatherText2 = weatherText2;
    this.weatherText3 = weatherText3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored field, so every call yields the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ScreenLauncherRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to apply the root's layout parameters against,
    // so the caller must size or attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLauncherRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout's own root rather than the
    // parent; attaching is done by hand below so that bind always receives that root.
    View root = inflater.inflate(R.layout.screen_launcher_right, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLauncherRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // A failed check breaks out of this labeled block with id still holding the failing ID;
    // success returns from inside it, so code after the block runs only on failure.
    missingId: {
      id = R.id.day1;
      View day1;
      day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view passes the null check, before the next ID
      // is tried.
      ItemWeatherDayBinding binding_day1 = ItemWeatherDayBinding.bind(day1);

      id = R.id.day2;
      View day2;
      day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }
      ItemWeatherDayBinding binding_day2 = ItemWeatherDayBinding.bind(day2);

      id = R.id.day3;
      View day3;
      day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }
      ItemWeatherDayBinding binding_day3 = ItemWeatherDayBinding.bind(day3);

      id = R.id.day4;
      View day4;
      day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }
      ItemWeatherDayBinding binding_day4 = ItemWeatherDayBinding.bind(day4);

      id = R.id.day5;
      View day5;
      day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }
      ItemWeatherDayBinding binding_day5 = ItemWeatherDayBinding.bind(day5);

      id = R.id.day6;
      View day6;
      day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }
      ItemWeatherDayBinding binding_day6 = ItemWeatherDayBinding.bind(day6);

      id = R.id.day7;
      View day7;
      day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }
      ItemWeatherDayBinding binding_day7 = ItemWeatherDayBinding.bind(day7);

      id = R.id.day_container;
      LinearLayout dayContainer;
      // The cast comes before the null check; a null result passes the cast, but a view of another
      // class throws ClassCastException rather than the missing-view error.
      dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.use_container;
      FrameLayout useContainer;
      useContainer = ViewBindings.findChildViewById(rootView, id);
      if (useContainer == null) {
        break missingId;
      }

      id = R.id.use_text;
      XRTextView useText;
      useText = ViewBindings.findChildViewById(rootView, id);
      if (useText == null) {
        break missingId;
      }

      id = R.id.use_title;
      XRTextView useTitle;
      useTitle = ViewBindings.findChildViewById(rootView, id);
      if (useTitle == null) {
        break missingId;
      }

      id = R.id.weather_bg;
      XRFrameLayout weatherBg;
      weatherBg = ViewBindings.findChildViewById(rootView, id);
      if (weatherBg == null) {
        break missingId;
      }

      id = R.id.weather_empty;
      XRTextView weatherEmpty;
      weatherEmpty = ViewBindings.findChildViewById(rootView, id);
      if (weatherEmpty == null) {
        break missingId;
      }

      id = R.id.weather_image;
      ImageView weatherImage;
      weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weather_location_image;
      ImageView weatherLocationImage;
      weatherLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherLocationImage == null) {
        break missingId;
      }

      id = R.id.weather_text1;
      XRTextView weatherText1;
      weatherText1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText1 == null) {
        break missingId;
      }

      id = R.id.weather_text2;
      XRTextView weatherText2;
      weatherText2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText2 == null) {
        break missingId;
      }

      id = R.id.weather_text3;
      XRTextView weatherText3;
      weatherText3 = ViewBindings.findChildViewById(rootView, id);
      if (weatherText3 == null) {
        break missingId;
      }

      // Reached only when all nineteen checks passed, so none of the arguments is null.
      return new ScreenLauncherRightBinding((FrameLayout) rootView, binding_day1, binding_day2,
          binding_day3, binding_day4, binding_day5, binding_day6, binding_day7, dayContainer,
          useContainer, useText, useTitle, weatherBg, weatherEmpty, weatherImage,
          weatherLocationImage, weatherText1, weatherText2, weatherText3);
    }
    // For example, if day3 is the first absent child, id still equals R.id.day3 here, and
    // getResourceName turns it into the package:type/entry form that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
