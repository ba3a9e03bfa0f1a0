/*
 * Holds typed references to the twenty-four required views of the activity_color layout: four mode
 * buttons, six seek bars with matching text labels, an image pager with its indicator, two
 * containers, a splitter, and apply, reset and back controls. Both inflate methods end in bind,
 * and bind can also be called on a hierarchy that already exists. bind looks up each id in a fixed
 * order and builds an instance only when every view is present; otherwise it throws, naming the
 * first absent id.
 */
package com.ralsadex.xr.aries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralsadex.xrmanager.main.R;

import me.relex.circleindicator.CircleIndicator;

import androidx.viewbinding.ViewBinding;

/**
 * Every public view field is final and non-null once an instance exists, because the only
 * constructor is private and bind calls it only after all lookups succeed.
 */
public final class ActivityColorBinding implements ViewBinding {
    @NonNull
    public final Button applyButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Button buttonModeCustom;

    @NonNull
    public final Button buttonModeSoft;

    @NonNull
    public final Button buttonModeSplendid;

    @NonNull
    public final Button buttonModeStandard;

    @NonNull
    public final LinearLayout colorContainer;

    @NonNull
    public final CircleIndicator imageIndicator;

    @NonNull
    public final ViewPager imageViewpager;

    @NonNull
    public final LinearLayout modeContainer;

    @NonNull
    public final Button resetButton;

    @NonNull
    public final SeekBar seekbarBlue;

    @NonNull
    public final SeekBar seekbarContrast;

    @NonNull
    public final SeekBar seekbarGreen;

    @NonNull
    public final SeekBar seekbarHue;

    @NonNull
    public final SeekBar seekbarRed;

    @NonNull
    public final SeekBar seekbarTemperature;

    @NonNull
    public final View splitter;

    @NonNull
    public final TextView textBlue;

    @NonNull
    public final TextView textContrast;

    @NonNull
    public final TextView textGreen;

    @NonNull
    public final TextView textHue;

    @NonNull
    public final TextView textRed;

    @NonNull
    public final TextView textTemperature;

    /**
     * Private and exposed only through getRoot; typed as LinearLayout because bind casts the root
     * it receives to that type before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that bind is the sole way to get an instance; it only stores each argument, taken
     * in the same order bind collects them.
     */
    private ActivityColorBinding(@NonNull LinearLayout rootView, @NonNull Button applyButton,
            @NonNull ImageView backButton, @NonNull Button buttonModeCustom,
            @NonNull Button buttonModeSoft, @NonNull Button buttonModeSplendid,
            @NonNull Button buttonModeStandard, @NonNull LinearLayout colorContainer,
            @NonNull CircleIndicator imageIndicator, @NonNull ViewPager imageViewpager,
            @NonNull LinearLayout modeContainer, @NonNull Button resetButton,
            @NonNull SeekBar seekbarBlue, @NonNull SeekBar seekbarContrast,
            @NonNull SeekBar seekbarGreen, @NonNull SeekBar seekbarHue, @NonNull SeekBar seekbarRed,
            @NonNull SeekBar seekbarTemperature, @NonNull View splitter, @NonNull TextView textBlue,
            @NonNull TextView textContrast, @NonNull TextView textGreen, @NonNull TextView textHue,
            @NonNull TextView textRed, @NonNull TextView textTemperature) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.backButton = backButton;
        this.buttonModeCustom = buttonModeCustom;
        this.buttonModeSoft = buttonModeSoft;
        this.buttonModeSplendid = buttonModeSplendid;
        this.buttonModeStandard = buttonModeStandard;
        this.colorContainer = colorContainer;
        this.imageIndicator = imageIndicator;
        this.imageViewpager = imageViewpager;
        this.modeContainer = modeContainer;
        this.resetButton = resetButton;
        this.seekbarBlue = seekbarBlue;
        this.seekbarContrast = seekbarContrast;
        this.seekbarGreen = seekbarGreen;
        this.seekbarHue = seekbarHue;
        this.seekbarRed = seekbarRed;
        this.seekbarTemperature = seekbarTemperature;
        this.splitter = splitter;
        this.textBlue = textBlue;
        this.textContrast = textContrast;
        this.textGreen = textGreen;
        this.textHue = textHue;
        this.textRed = textRed;
        this.textTemperature = textTemperature;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that was passed to bind, not a copy or a parent view.
        return rootView;
    }

    /**
     * Inflates {@link ActivityColorBinding} for root view.
     */
    @NonNull
    public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent and takes no layout
        // parameters from one; placing it in a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    /**
     * Bind view to bindings.
     */
    @NonNull
    public static ActivityColorBinding bind(@NonNull View rootView) {
        // Holds the id being resolved at each step; when a lookup yields null the block is left
        // with id still set, so the error below names exactly that view.
        int id;
        // Labeled block used as a forward jump: any break skips construction and falls through to
        // the throw. Views are tried in a fixed order, so only the first absent one is reported
        // and later ones are never checked.
        missingId: {
            id = R.id.apply_button;
            // The result is cast to the field's type before the null test, so a view that exists
            // under this id but has another class fails with ClassCastException instead of the
            // missing-view error.
            Button applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.button_mode_custom;
            Button buttonModeCustom = ViewBindings.findChildViewById(rootView, id);
            if (buttonModeCustom == null) {
                break missingId;
            }

            id = R.id.button_mode_soft;
            Button buttonModeSoft = ViewBindings.findChildViewById(rootView, id);
            if (buttonModeSoft == null) {
                break missingId;
            }

            id = R.id.button_mode_splendid;
            Button buttonModeSplendid = ViewBindings.findChildViewById(rootView, id);
            if (buttonModeSplendid == null) {
                break missingId;
            }

            id = R.id.button_mode_standard;
            Button buttonModeStandard = ViewBindings.findChildViewById(rootView, id);
            if (buttonModeStandard == null) {
                break missingId;
            }

            id = R.id.color_container;
            LinearLayout colorContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorContainer == null) {
                break missingId;
            }

            id = R.id.image_indicator;
            CircleIndicator imageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (imageIndicator == null) {
                break missingId;
            }

            id = R.id.image_viewpager;
            ViewPager imageViewpager = ViewBindings.findChildViewById(rootView, id);
            if (imageViewpager == null) {
                break missingId;
            }

            id = R.id.mode_container;
            LinearLayout modeContainer = ViewBindings.findChildViewById(rootView, id);
            if (modeContainer == null) {
                break missingId;
            }

            id = R.id.reset_button;
            Button resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.seekbar_blue;
            SeekBar seekbarBlue = ViewBindings.findChildViewById(rootView, id);
            if (seekbarBlue == null) {
                break missingId;
            }

            id = R.id.seekbar_contrast;
            SeekBar seekbarContrast = ViewBindings.findChildViewById(rootView, id);
            if (seekbarContrast == null) {
                break missingId;
            }

            id = R.id.seekbar_green;
            SeekBar seekbarGreen = ViewBindings.findChildViewById(rootView, id);
            if (seekbarGreen == null) {
                break missingId;
            }

            id = R.id.seekbar_hue;
            SeekBar seekbarHue = ViewBindings.findChildViewById(rootView, id);
            if (seekbarHue == null) {
                break missingId;
            }

            id = R.id.seekbar_red;
            SeekBar seekbarRed = ViewBindings.findChildViewById(rootView, id);
            if (seekbarRed == null) {
                break missingId;
            }

            id = R.id.seekbar_temperature;
            SeekBar seekbarTemperature = ViewBindings.findChildViewById(rootView, id);
            if (seekbarTemperature == null) {
                break missingId;
            }

            id = R.id.splitter;
            // splitter is kept as a plain View, so no cast is applied and a view of any class with
            // this id is accepted.
            View splitter = ViewBindings.findChildViewById(rootView, id);
            if (splitter == null) {
                break missingId;
            }

            id = R.id.text_blue;
            TextView textBlue = ViewBindings.findChildViewById(rootView, id);
            if (textBlue == null) {
                break missingId;
            }

            id = R.id.text_contrast;
            TextView textContrast = ViewBindings.findChildViewById(rootView, id);
            if (textContrast == null) {
                break missingId;
            }

            id = R.id.text_green;
            TextView textGreen = ViewBindings.findChildViewById(rootView, id);
            if (textGreen == null) {
                break missingId;
            }

            id = R.id.text_hue;
            TextView textHue = ViewBindings.findChildViewById(rootView, id);
            if (textHue == null) {
                break missingId;
            }

            id = R.id.text_red;
            TextView textRed = ViewBindings.findChildViewById(rootView, id);
            if (textRed == null) {
                break missingId;
            }

            id = R.id.text_temperature;
            TextView textTemperature = ViewBindings.findChildViewById(rootView, id);
            if (textTemperature == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned non-null. The root itself is cast
            // to LinearLayout here, so binding a hierarchy with a different root type throws
            // ClassCastException.
            return new ActivityColorBinding((LinearLayout) rootView, applyButton, backButton,
                    buttonModeCustom, buttonModeSoft, buttonModeSplendid, buttonModeStandard,
                    colorContainer, imageIndicator, imageViewpager, modeContainer, resetButton,
                    seekbarBlue, seekbarContrast, seekbarGreen, seekbarHue, seekbarRed,
                    seekbarTemperature, splitter, textBlue, textContrast, textGreen, textHue,
                    textRed, textTemperature);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // apply_button and back_button resolve but button_mode_custom returns null, id still holds
        // the button_mode_custom id and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing has been constructed at this point, so a failed bind leaves no partial binding
        // behind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates {@link ActivityColorBinding} for view hierarchy represented by {@code parent}.
     */
    @NonNull
    public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, which is what bind needs; a non-null parent only supplies layout parameters for
        // that root.
        View root = inflater.inflate(R.layout.activity_color, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so the root is already inside parent when the view
        // checks run.
        return bind(root);
    }
}
