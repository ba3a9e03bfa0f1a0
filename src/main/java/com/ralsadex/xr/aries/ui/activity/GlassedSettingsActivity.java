/*
 * Builds the glasses settings screen. onCreate binds the layout, takes the AirApi singleton,
 * refreshes the GlassesViewModel and observes its state. It then shows, hides or disables the
 * volume, whisper, mute, brightness, frame-rate and color rows according to what the device
 * reports. Switch and seek bar changes are written straight to AirApi or its device. A CheckThread
 * started last polls the device every 500 ms and posts runnables to the UI thread so the controls
 * follow outside changes; lastVolumeChangeTime is shared between the volume listener and that
 * poller so a user's drag is not overwritten.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewKt;
import androidx.lifecycle.ViewModelLazy;

import com.ralsadex.xr.api.AirApi;
import com.ralsadex.xr.aries.databinding.ActivityGlassesSettingsBinding;
import com.ralsadex.xrmanager.main.R;

import state.AppState;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import observer.PermissionHandler;
import viewmodel.GlassesViewModel;

/**
 * 眼镜设置
 */
public final class GlassedSettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * 接口
     */
    public AirApi airApi;
    public ActivityGlassesSettingsBinding binding;
    /**
     * 轮询设备状态并同步界面的线程
     */
    public CheckThread checkThread;
    /**
     * Resolved on the first getValue() through the three getters, which supply this activity's
     * ViewModelStore, default factory and default creation extras, so the GlassesViewModel is
     * scoped to this activity's store.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(GlassesViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this), new CreationExtrasGetter(null, this));
    public Dialog settingsDialog;
    public ImageView fps120Radio;
    public ImageView fps60Radio;
    public View colorPanel;
    public View displayModeHint;

    /**
     * 上次音量更改的时间(毫秒)
     */
    public long lastVolumeChangeTime = -1;

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 布局延伸到状态栏区域
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        binding = ActivityGlassesSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        airApi = AirApi.ins();
        // refresh runs before the observer is attached, and the activity is passed as lifecycle
        // owner for PermissionHandler.
        getViewModel().refresh();
        getViewModel().state.observe(this, new PermissionHandler(this));
        binding.backButton.setOnClickListener(v -> {
            finish();
        });
        // Devices with volume control get the seek bar and whisper switch; the others get the mute
        // switch, a not-supported notice, or no sound rows at all.
        if (airApi.supportWhisper()) {
            binding.volumeContainer.setVisibility(View.VISIBLE);
            ViewKt.setVisible(binding.whisperModeView, true);
            binding.whisperSwitch.setChecked(airApi.isWhisperMode());
            binding.whisperSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (airApi != null) {
                    airApi.setWhisperMode(isChecked);
                }
            });
            ViewKt.setVisible(binding.muteView, false);
            binding.glassesSettingVolumeNotion.setVisibility(View.GONE);
            // The range is one below the reported maximum: if getMaxVolume returns 16, progress
            // runs from 0 to 15.
            binding.volumeSeekbar.setMax(airApi.getVolumeMax() - 1);
            binding.volumeSeekbar.setProgress(airApi.getVolumeIndex());
            // The seek bar listener is attached only after setProgress, so the starting value is
            // not written back to the device and the icon has to be set here.
            if (airApi.getVolumeIndex() == 0) {
                binding.volumeLeft.setImageResource(R.drawable.ic_volume_mute);
            } else {
                binding.volumeLeft.setImageResource(R.drawable.ic_volume_down);
            }
            binding.volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (progress == 0) {
                        binding.volumeLeft.setImageResource(R.drawable.ic_volume_mute);
                    } else {
                        binding.volumeLeft.setImageResource(R.drawable.ic_volume_down);
                    }
                    // Runs for every progress change, fromUser or not, so a value pushed by the
                    // poller's sync is also written to the device and stamps the time.
                    if (airApi != null) {
                        airApi.setVolumeIndex(progress);
                        lastVolumeChangeTime = System.currentTimeMillis();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } else {
            binding.volumeContainer.setVisibility(View.GONE);
            ViewKt.setVisible(binding.whisperModeView, false);
            if (!airApi.api.SupportMuteMode()) {
                // 不支持静音模式时，按设备要求提示不支持或隐藏声音设置
                if (airApi.api.PromptMuteMode()) {
                    binding.muteView.setEnabled(false);
                    binding.muteSwitch.setEnabled(false);
                    binding.muteModeText.setText(R.string.summary_mute_mode_not_support);
                    binding.muteModeText.setTextColor(getResources().getColor(R.color.red));
                } else {
                    binding.soundView.setVisibility(View.GONE);
                    binding.muteView.setVisibility(View.GONE);
                    binding.glassesSettingVolumeNotion.setVisibility(View.GONE);
                }
            } else {
                // The switch is seeded before its listener exists, so the initial check does not
                // call SetMuteMode.
                binding.muteSwitch.setChecked(airApi.api.GetMuteModeState());
                binding.muteSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (airApi != null) {
                        airApi.setMuteMode(isChecked);
                    }
                });
            }
        }

        binding.brightnessView.setVisibility(View.VISIBLE);
        // Same range rule as volume: progress runs from 0 to getMaxBrightness() - 1.
        binding.brightnessSeekbar.setMax(airApi.getBrightnessMax() - 1);
        binding.brightnessSeekbar.setProgress(airApi.getBrightnessIndex());
        binding.brightnessSeekbar.setOnSeekBarChangeListener(new BrightnessSeekBarListener());

        if (is120FpsSupported()) {
            binding.fpsView.setVisibility(View.VISIBLE);
            binding.fpsView.setOnClickListener(new SettingsClickListener(this, 1));
            updateFpsUi();
        } else {
            binding.fpsView.setVisibility(View.GONE);
        }

        if (airApi.api.SupportPanelColorAdjust()) {
            binding.colorView.setVisibility(View.VISIBLE);
            binding.colorView.setOnClickListener(new SettingsClickListener(this, 2));
        }else {
            binding.colorView.setVisibility(View.GONE);
        }

        binding.firmwareUpdate.setOnClickListener(new SettingsClickListener(this, 3));

        // Started after every view and listener is set up, because the poller reads the seek bars
        // and the switch on each pass.
        checkThread = new CheckThread("DeviceCheck");
        checkThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (settingsDialog != null) {
            settingsDialog.dismiss();
        }
        // This only requests a stop; the loop checks the flag before sleeping, so one more pass
        // can run after destruction.
        checkThread.stopRequested = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the connection is already gone when the screen comes back, UiRunnable with code 0 is
        // queued on the decor view rather than run inline.
        if (!AppState.isAlive) {
            getWindow().getDecorView().postDelayed(new UiRunnable(this, 0), 0L);
        }
    }

    public final GlassesViewModel getViewModel() {
        return (GlassesViewModel) viewModel.getValue();
    }

    public final boolean is120FpsSupported() {
        // A direct device report wins; otherwise only device types 0x22 and 0x23 qualify, and only
        // when AppState.versionCode is above 20221112, so a value exactly equal to it still
        // returns false.
        if (airApi.api.Support120fps()) {
            return true;
        }
        int currentType = airApi.api.FetchDeviceInfo().GetDeviceType();
        if (currentType == 0x22 || currentType == 0x23) {
            if (AppState.versionCode <= 20221112) {
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * 更新帧率显示
     */
    public final void updateFpsUi() {
        // Without 120 fps support the status text is left as it is.
        if (!is120FpsSupported()) {
            return;
        }
        AirApi api = AirApi.ins();
        if (api.isFps120()) {
            binding.fpsStatusText.setText(R.string.fps_120);
        } else {
            binding.fpsStatusText.setText(R.string.fps_60);
        }
        // With no dialog only the summary text changes; the dialog views are checked one by one
        // because each field may be null on its own.
        if (settingsDialog == null) {
            return;
        }

        // 弹窗中的单选状态
        if (api.isFps120()) {
            if (fps120Radio != null) {
                fps120Radio.setImageResource(R.drawable.ic_radio_on);
            }
            if (fps60Radio != null) {
                fps60Radio.setImageResource(R.drawable.ic_radio_normal);
            }
        } else {
            if (fps120Radio != null) {
                fps120Radio.setImageResource(R.drawable.ic_radio_normal);
            }
            if (fps60Radio != null) {
                fps60Radio.setImageResource(R.drawable.ic_radio_on);
            }
        }
        // 显示模式开启时禁止切换帧率，并显示提示
        if (api.api.GetDisplayMode()) {
            if (colorPanel != null) {
                // Display mode dims the color panel to 30% opacity; leaving it restores full
                // opacity.
                colorPanel.setAlpha(0.3f);
            }
            if (fps120Radio != null) {
                fps120Radio.setEnabled(false);
            }
            if (fps60Radio != null) {
                fps60Radio.setEnabled(false);
            }
            if (displayModeHint != null) {
                displayModeHint.setVisibility(View.VISIBLE);
            }
        } else {
            if (colorPanel != null) {
                colorPanel.setAlpha(1f);
            }
            if (fps120Radio != null) {
                fps120Radio.setEnabled(true);
            }
            if (fps60Radio != null) {
                fps60Radio.setEnabled(true);
            }
            if (displayModeHint != null) {
                displayModeHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 轮询设备状态并同步界面的线程
     */
    public final class CheckThread extends Thread {
        public static final int INITIAL_STATE = 0;
        // 为 true 时线程退出
        public boolean stopRequested;

        public CheckThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            // Each pass sleeps first, so the first check happens about 500 ms after start; an
            // interrupted sleep just starts the pass early.
            while (!stopRequested) {
                try {
                    //每 500 毫秒检查一次设置是否改变
                    sleep(500);
                } catch (Exception ignored) {
                    // ingore
                }

                // 连接断开时关闭页面
                if (!AppState.isAlive) {
                    // The loop returns right after finish(), so no more runnables are posted once
                    // the connection is lost.
                    finish();
                    return;
                }

                AirApi api = AirApi.ins();
                int currentBrightness = api.getBrightnessIndex(); // 从底层读到的屏幕亮度
                int currentMaxBrightness = api.getBrightnessMax(); // 从底层读取的最大屏幕亮度
                // A ProgressRunnable carrying both values is posted only when either differs from
                // what the seek bar now holds.
                if (binding.brightnessSeekbar.getProgress() != currentBrightness || binding.brightnessSeekbar.getMax() != currentMaxBrightness - 1) {
                    runOnUiThread(new ProgressRunnable(GlassedSettingsActivity.this, currentMaxBrightness, currentBrightness));
                }

                // 耳语模式状态与设备不一致时同步
                boolean currentWhisper = airApi.isWhisperMode();
                if (binding.whisperSwitch.isChecked() != currentWhisper) {
                    runOnUiThread(new UiRunnable(GlassedSettingsActivity.this, 2));
                }

                int volume = api.getVolumeIndex();
                long currentTime = System.currentTimeMillis();
                // 音量与设备不一致，且 500 毫秒内没有拖动音量条时同步
                if (binding.volumeSeekbar.getProgress() != volume && (currentTime - lastVolumeChangeTime >= 500)) {
                    runOnUiThread(new UiRunnable(GlassedSettingsActivity.this, 3));
                }

                // Code 4 is posted on every pass whether or not anything above changed.
                runOnUiThread(new UiRunnable(GlassedSettingsActivity.this, 4));
            }
        }
    }
}
