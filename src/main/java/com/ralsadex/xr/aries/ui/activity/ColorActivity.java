/*
 * Shows and edits the glasses panel's color settings: six sliders, four mode buttons, apply and
 * reset buttons, and a three-image preview pager. readPanelState pulls a ColorState snapshot from
 * the device SDK. savedState is the snapshot taken when the screen opens, and the apply button,
 * the reset button and the exit prompt are all judged against it. PollThread wakes every 500 ms.
 * It finishes the activity once the device disconnects, and otherwise posts work to the UI thread.
 * onDestroy stops the thread.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.priveto.xr.sdk.typedef.FXRDeviceInfo;
import com.ralsadex.xr.api.AirApi;
import com.ralsadex.xr.aries.databinding.ActivityColorBinding;
import com.ralsadex.xrmanager.main.R;

import state.AppState;

import java.util.ArrayList;

public class ColorActivity extends Activity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created and started as the last step of onCreate; onDestroy signals it to stop and clears
     * this reference.
     */
    public PollThread pollThread;

    /**
     * Exit-confirmation dialog from the latest confirmExit call, kept so a repeated back press can
     * dismiss it before building a new one.
     */
    public Dialog backDialog;

    /**
     * Shared device entry point whose sdk supplies the panel color parameters and reports whether
     * mode adjustment is supported.
     */
    public AirApi colorMode = AirApi.ins();

    /**
     * Last snapshot stored by updateButtons; PollThread posts nothing while this is still null.
     */
    public ColorState currentState;
    /**
     * Snapshot read once in onCreate, before any listener is attached; updateButtons, confirmExit
     * and bindStateToViews all dereference it.
     */
    public ColorState savedState;

    public ActivityColorBinding binding;

    /**
     * Plain value holder for one reading of the panel's seven color parameters; it is compared by
     * equals and printed by toString.
     */
    public static final class ColorState {
        public int contrast;
        public int colorTemperature;
        public int hue;
        public int redGain;
        public int greenGain;
        public int blueGain;
        public int mode;

        /**
         * True only when all six slider values are 50 and mode is 0. For example, hue 51 with
         * every other field at default returns false at the hue check, and the reset button stays
         * enabled.
         */
        public boolean isDefault() {
            if (contrast != 50) {
                return false;
            }
            if (colorTemperature != 50) {
                return false;
            }
            if (hue != 50) {
                return false;
            }
            if (redGain != 50) {
                return false;
            }
            if (greenGain != 50) {
                return false;
            }
            if (blueGain != 50) {
                return false;
            }
            if (mode != 0) {
                return false;
            }
            return true;
        }

        @Override
        public boolean equals(Object obj) {
            // A null or foreign object fails instanceof and returns false, so comparing a fresh
            // snapshot against a null savedState counts as a change.
            if (!(obj instanceof ColorState)) {
                return false;
            } else {
                ColorState other = (ColorState) obj;
                return this.contrast == other.contrast
                        && this.colorTemperature == other.colorTemperature
                        && this.hue == other.hue
                        && this.redGain == other.redGain
                        && this.greenGain == other.greenGain
                        && this.blueGain == other.blueGain
                        && this.mode == other.mode;
            }
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("对比度: ");
            sb.append(contrast);
            sb.append(" 色温: ");
            sb.append(colorTemperature);
            sb.append(" 色调: ");
            sb.append(hue);
            sb.append(" 红: ");
            sb.append(redGain);
            sb.append(" 绿: ");
            sb.append(greenGain);
            sb.append(" 蓝: ");
            sb.append(blueGain);
            sb.append(" Mode: ");
            sb.append(mode);
            return sb.toString();
        }
    }

    /**
     * Feeds the preview pager with three fixed drawables, each shown in a rounded, center-cropped
     * ImageView loaded through Glide.
     */
    public class ColorImagePagerAdapter extends PagerAdapter {
        public final ArrayList<Integer> imageIds = new ArrayList();

        public ColorImagePagerAdapter() {
            imageIds.add(R.drawable.image_color1);
            imageIds.add(R.drawable.image_color2);
            imageIds.add(R.drawable.image_color3);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * 页签数量
         */
        @Override
        public int getCount() {
            return imageIds.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ColorActivity.this);
            // Loaded under a cache signature bound to the app's version code, then the
            // CenterCrop plus 30-pixel RoundedCorners transform.
            Glide.with(ColorActivity.this).asDrawable().load(imageIds.get(position))
                    .apply(new RequestOptions().signature(ApplicationVersionSignature.obtain(ColorActivity.this)))
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30)))
                    .into(imageView);
            // The view must be attached before it is returned; destroyItem later removes this same
            // object.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((View) object));
        }
    }

    /**
     * Background watcher that ends the screen when the device connection drops.
     */
    public class PollThread extends Thread {
        /**
         * Set by onDestroy; the loop checks it only at the top of each iteration.
         */
        public boolean stopRequested = false;

        @Override
        public void run() {
            while (!stopRequested) {
                try {
                    // The interrupt from onDestroy lands here; the exception is swallowed so the
                    // loop falls through to recheck the flag.
                    Thread.sleep(500L);
                } catch (Exception e) {
                }

                // Disconnection ends the activity and the thread together; no further UI posts
                // happen after it.
                if (!AppState.connected) {
                    finish();
                    break;
                } else if (currentState == null) {
                    continue;
                }

                // Reached only while connected and after currentState is set, at most once per 500
                // ms tick.
                runOnUiThread(new androidx.activity.DeferredTask(ColorActivity.this));
            }
        }
    }

    /**
     * Moves all six sliders to 50, the value isDefault expects; it leaves the mode and the text
     * labels alone.
     */
    public void resetSeekbars() {
        binding.seekbarContrast.setProgress(50);
        binding.seekbarTemperature.setProgress(50);
        binding.seekbarHue.setProgress(50);
        binding.seekbarRed.setProgress(50);
        binding.seekbarGreen.setProgress(50);
        binding.seekbarBlue.setProgress(50);
    }

    /**
     * Clears all four mode buttons first, so exactly one shows the "on" background even if the
     * same button is passed twice.
     */
    public void selectModeButton(Button button) {
        binding.buttonModeStandard.setBackgroundResource(R.drawable.shape_bg_button_color_mode_off);
        binding.buttonModeSplendid.setBackgroundResource(R.drawable.shape_bg_button_color_mode_off);
        binding.buttonModeSoft.setBackgroundResource(R.drawable.shape_bg_button_color_mode_off);
        binding.buttonModeCustom.setBackgroundResource(R.drawable.shape_bg_button_color_mode_off);
        button.setBackgroundResource(R.drawable.shape_bg_button_color_mode_on);
    }

    public void setColorPanelVisible(boolean visible) {
        if (visible) {
            binding.splitter.setVisibility(View.VISIBLE);
            binding.colorContainer.setVisibility(View.VISIBLE);
        } else {
            binding.splitter.setVisibility(View.GONE);
            binding.colorContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new ColorState on every call from the SDK's current parameters; the
     * colorEnhancementR, G and B values map to the red, green and blue gains.
     */
    public final ColorState readPanelState() {
        ColorState newState = new ColorState();

        FXRDeviceInfo.PANELCOLORPARAMS params =
                this.colorMode.api.FetchDeviceInfo().GetPanelColorParams();
        newState.contrast = params.contrast;
        newState.colorTemperature = params.colorTemperature;
        newState.hue = params.hue;
        newState.redGain = params.colorEnhancementR;
        newState.greenGain = params.colorEnhancementG;
        newState.blueGain = params.colorEnhancementB;
        newState.mode = params.colorMode;
        return newState;
    }

    /**
     * Reads the live panel state and refreshes two buttons. Apply is enabled at full alpha only
     * when the state differs from savedState. Reset is enabled only when the state is not the
     * default. The snapshot is then stored in currentState.
     */
    public final void updateButtons() {
        ColorState state = readPanelState();

        new StringBuilder().append("当前的状态： ").append(state);
        new StringBuilder().append("记录的状态: ").append(savedState);

        if (!state.equals(savedState)) {
            binding.applyButton.setEnabled(true);
            binding.applyButton.setAlpha(1.0F);
        } else {
            binding.applyButton.setEnabled(false);
            binding.applyButton.setAlpha(0.5F);
        }

        if (state.isDefault()) {
            binding.resetButton.setEnabled(false);
            binding.resetButton.setAlpha(0.5F);
        } else {
            binding.resetButton.setEnabled(true);
            binding.resetButton.setAlpha(1.0F);
        }

        currentState = state;
    }

    /**
     * Leaves at once when the live panel matches savedState. Otherwise it replaces any open prompt
     * with a new cancelable dialog whose two text buttons get listeners tagged 0 and 1.
     */
    public final void confirmExit() {
        ColorState state = readPanelState();

        state.toString();
        savedState.toString();

        if (state.equals(savedState)) {
            finish();
        } else {
            if (backDialog != null) {
                backDialog.dismiss();
            }

            View dialogView =
                    LayoutInflater.from(this)
                            .inflate(R.layout.dialog_color_back_prompt, null, false);

            backDialog = new Dialog(this, R.style.dialog);
            backDialog.setContentView(dialogView);
            backDialog.setCancelable(true);
            backDialog.setCanceledOnTouchOutside(true);
            View okButton = dialogView.findViewById(R.id.ok_text);
            View cancelButton = dialogView.findViewById(R.id.cancel_text);
            okButton.setOnClickListener(new ColorClickListener(this, 0));
            cancelButton.setOnClickListener(new ColorClickListener(this, 1));
            backDialog.show();
        }
    }

    /**
     * Pushes savedState into the sliders and value labels, then picks the highlighted mode. Mode 0
     * shows Standard with the color panel hidden when default, and Custom with the panel shown
     * when not. Modes 1 and 2 hide the panel. Any other mode value leaves the buttons untouched.
     */
    public final void bindStateToViews() {
        binding.seekbarContrast.setProgress(savedState.contrast);
        binding.seekbarTemperature.setProgress(savedState.colorTemperature);
        binding.seekbarHue.setProgress(savedState.hue);
        binding.seekbarRed.setProgress(savedState.redGain);
        binding.seekbarGreen.setProgress(savedState.greenGain);
        binding.seekbarBlue.setProgress(savedState.blueGain);
        binding.textContrast.setText(String.valueOf(savedState.contrast));
        binding.textTemperature.setText(String.valueOf(savedState.colorTemperature));
        binding.textHue.setText(String.valueOf(savedState.hue));
        binding.textRed.setText(String.valueOf(savedState.redGain));
        binding.textGreen.setText(String.valueOf(savedState.greenGain));
        binding.textBlue.setText(String.valueOf(savedState.blueGain));
        if (savedState.mode == 0) {
            if (savedState.isDefault()) {
                selectModeButton(binding.buttonModeStandard);
                setColorPanelVisible(false);
            } else {
                selectModeButton(binding.buttonModeCustom);
                setColorPanelVisible(true);
            }
        } else if (savedState.mode == 1) {
            selectModeButton(binding.buttonModeSplendid);
            setColorPanelVisible(false);
        } else if (savedState.mode == 2) {
            selectModeButton(binding.buttonModeSoft);
            setColorPanelVisible(false);
        }
        // Runs after the mode branch on purpose: without mode support the mode row and splitter
        // are hidden and the color sliders are always shown, whatever the branch set.
        if (colorMode.api.SupportPanelColorModeAdjust()) {
            binding.modeContainer.setVisibility(View.VISIBLE);
        } else {
            binding.modeContainer.setVisibility(View.GONE);
            binding.splitter.setVisibility(View.GONE);
            binding.colorContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the hardware back key through the same unsaved-change check as the on-screen back
        // button.
        confirmExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().getDecorView().setSystemUiVisibility(5122);
        // requestWindowFeature must come before setContentView, or the platform rejects it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imageViewpager.setAdapter(new ColorImagePagerAdapter());
        binding.imageIndicator.setViewPager(binding.imageViewpager);

        // Must run before updateButtons and bindStateToViews, which both read savedState.
        savedState = readPanelState();

        binding.seekbarContrast.setOnSeekBarChangeListener(
                new ContrastChangeListener(this));

        binding.seekbarTemperature.setOnSeekBarChangeListener(
                new TemperatureChangeListener(this));

        binding.seekbarHue.setOnSeekBarChangeListener(
                new HueChangeListener(this));

        binding.seekbarRed.setOnSeekBarChangeListener(
                new RedChangeListener(this));

        binding.seekbarGreen.setOnSeekBarChangeListener(
                new GreenChangeListener(this));

        binding.seekbarBlue.setOnSeekBarChangeListener(
                new BlueChangeListener(this));

        // Each click listener receives this activity plus a distinct integer; the three action
        // buttons use 2 to 4.
        binding.resetButton.setOnClickListener(new ColorClickListener(this, 2));
        binding.applyButton.setOnClickListener(new ColorClickListener(this, 3));
        binding.backButton.setOnClickListener(new ColorClickListener(this, 4));
        // Called before the poll thread starts, so currentState is already set when the first tick
        // arrives.
        updateButtons();
        binding.buttonModeStandard.setOnClickListener(new ColorClickListener(this, 5));
        binding.buttonModeSplendid.setOnClickListener(new ColorClickListener(this, 6));
        binding.buttonModeSoft.setOnClickListener(new ColorClickListener(this, 7));
        binding.buttonModeCustom.setOnClickListener(new ColorClickListener(this, 8));
        bindStateToViews();

        // Started last so the thread never sees a half-initialized binding.
        pollThread = new PollThread();
        pollThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (backDialog != null) {
            backDialog.dismiss();
            backDialog = null;
        }

        if (pollThread != null) {
            // The flag plus the interrupt wakes the sleeping thread and ends its loop; the
            // reference is dropped so a second call does nothing.
            pollThread.stopRequested = true;
            try {
                pollThread.interrupt();
            } catch (Exception e) {
            }
            pollThread = null;
        }
    }
}
