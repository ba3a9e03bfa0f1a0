package com.priveto.xr.sdk;

import android.content.Context;

import com.priveto.xr.sdk.listener.IMUEventListener;
import com.priveto.xr.sdk.listener.StateEventListener;
import com.priveto.xr.sdk.listener.VsyncEventListener;
import com.priveto.xr.sdk.listener.XRLifecycleListener;
import com.priveto.xr.sdk.typedef.FXRDeviceInfo;
import com.priveto.xr.sdk.typedef.FXRPoseInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class FxrApi {

    // 单例，首次调用时由工厂创建
    static private FxrApi gApi = null;
    /**
     * Creates the instance through FxrApiFactory on the first call and returns that same object
     * afterwards; FxrApi is abstract, so the factory decides the concrete class.
     */
    public static FxrApi Get() {
        if (gApi == null) {
            gApi = FxrApiFactory.obtain();
        }
        return gApi;
    }


    // *** 外层与底层模块初始化和销毁的通用处理  ***
    public void InitAndroid(Context ctx) {
        // The boolean result of the native initialization is discarded here, so callers get no
        // signal if it fails.
        InitJNI(ctx);
    }
    public void UninitAndroid(Context ctx) {
        // The context argument is not used; stopping XR is all the teardown done here.
        StopXR();
    }


    // *** 生命周期 监听的注册和反注册  ***
    protected final List<XRLifecycleListener> mLifecycleListenerList = new ArrayList<>();
    /**
     * Lifecycle listeners are only stored; these two methods are not synchronized, unlike the
     * event listener ones. Registering the same listener twice returns false instead of adding a
     * duplicate, and the list is protected so subclasses can reach it.
     */
    public boolean RegisterLifecycleListener(XRLifecycleListener listener) {
        if (mLifecycleListenerList.contains(listener)) {
            return false;
        }

        mLifecycleListenerList.add(listener);
        return true;
    }
    /**
     * Returns false when the listener was not registered, so a caller can tell a no-op from a real
     * removal.
     */
    public boolean UnRegisterLifecycleListener(XRLifecycleListener listener) {
        if (!mLifecycleListenerList.contains(listener)) {
            return false;
        }

        mLifecycleListenerList.remove(listener);
        return true;
    }

    // *** 外层与底层模块初始化和销毁的通用处理-end  ***


    // *** 事件监听的注册 和 回调分发  ***

    // 针对IMU
    private final List<IMUEventListener> mIMUEventListenerList = new ArrayList<>();
    /**
     * Runs under the instance lock so the empty check and the add happen together. The check must
     * come before add: with zero listeners the first call turns on the native IMU stream, while a
     * second listener only joins the list. A duplicate returns false before anything native is
     * touched.
     */
    public synchronized boolean RegisterIMUEventListener(IMUEventListener listener) {
        if (mIMUEventListenerList.contains(listener)) {
            return false;
        }

        if (mIMUEventListenerList.isEmpty()) {
            // 首次注册，唤醒C++层回调
            RegisterCallback(FxrConstant.EventCallbackType.IMUEvent);
        }

        mIMUEventListenerList.add(listener);
        return true;
    }
    /**
     * Removal comes before the empty check so that dropping the last listener turns the native IMU
     * stream off. Unregistering an unknown listener returns false and leaves the native side as it
     * was.
     */
    public synchronized boolean UnRegisterIMUEventListener(IMUEventListener listener) {
        if (!mIMUEventListenerList.contains(listener)) {
            return false;
        }

        mIMUEventListenerList.remove(listener);

        if (mIMUEventListenerList.isEmpty()) {
            // 全部反注册时，注销C++层回调
            UnRegisterCallback(FxrConstant.EventCallbackType.IMUEvent);
        }
        return true;
    }


    // 针对工况
    private final List<StateEventListener> mStateEventListenerList = new ArrayList<>();
    /**
     * Same first-in, last-out scheme for state events: the native StateEvent stream is switched on
     * when the list goes from empty to one entry, and off when it becomes empty again.
     */
    public synchronized boolean RegisterStateEventListener(StateEventListener listener) {
        if (mStateEventListenerList.contains(listener)) {
            return false;
        }

        if (mStateEventListenerList.isEmpty()) {
            // 首次注册，唤醒C++层回调
            RegisterCallback(FxrConstant.EventCallbackType.StateEvent);
        }

        mStateEventListenerList.add(listener);
        return true;
    }
    /**
     * Returns false for an unknown listener; only the removal that empties the list unregisters
     * natively.
     */
    public synchronized boolean UnRegisterStateEventListener(StateEventListener listener) {
        if (!mStateEventListenerList.contains(listener)) {
            return false;
        }

        mStateEventListenerList.remove(listener);

        if (mStateEventListenerList.isEmpty()) {
            // 全部反注册时，注销C++层回调
            UnRegisterCallback(FxrConstant.EventCallbackType.StateEvent);
        }
        return true;
    }


    // 针对Vsync事件
    private final List<VsyncEventListener> mVsyncEventListenerList = new ArrayList<>();
    /**
     * Same first/last scheme as the IMU listeners, also synchronized.
     */
    public synchronized boolean RegisterVsyncEventListener(VsyncEventListener listener) {
        if (mVsyncEventListenerList.contains(listener)) {
            return false;
        }

        if (mVsyncEventListenerList.isEmpty()) {
            // 首次注册，唤醒C++层回调
            RegisterCallback(FxrConstant.EventCallbackType.VsyncEvent);
        }

        mVsyncEventListenerList.add(listener);
        return true;
    }
    public synchronized boolean UnRegisterVsyncEventListener(VsyncEventListener listener) {
        if (!mVsyncEventListenerList.contains(listener)) {
            return false;
        }

        // Removing first means the isEmpty check below sees the list after this listener has gone.
        mVsyncEventListenerList.remove(listener);

        if (mVsyncEventListenerList.isEmpty()) {
            // 全部反注册时，注销C++层回调
            UnRegisterCallback(FxrConstant.EventCallbackType.VsyncEvent);
        }
        return true;
    }


    // *** Java空间事件回调内部分发逻辑 ***
    // 方法提供给jni in c++ 回调函数
    private void IMUEventCallback(float[] magnetic, float[] gravity, float[] gyroscope, long timestamp) {
        // The list is copied under the lock and the listeners are called outside it, so a listener
        // may register or unregister during dispatch without a ConcurrentModificationException and
        // without running user code while holding the lock.
        final List<IMUEventListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(mIMUEventListenerList);
        }
        for (IMUEventListener listener : listeners) {
            // Argument order changes here: native code delivers magnetic, gravity, gyroscope, but
            // listeners receive gravity, gyroscope, magnetic.
            listener.onSensorChanged(gravity, gyroscope, magnetic, timestamp);
        }
    }

    /**
     * Each registered listener receives the one callback chosen by flag; flags with no case below,
     * such as 3, 4 or 9, are ignored, and the timestamp is never passed on.
     */
    private void StateEventCallback(int flag, long timestamp, Object custom_value) {
        for (StateEventListener listener : mStateEventListenerList) {
            switch (flag) {
                case 1:
                    listener.onGlassPlug();
                    break;
                case 2:
                    listener.onGlassUnplug();
                    break;
                case 5:
                    listener.onVolumeChanged();
                    break;
                case 6:
                    listener.onRightButtonClicked();
                    break;
                case 7:
                    listener.onRightButtonLongClicked();
                    break;
                case 8:
                    listener.onRightButtonDoubleClicked();
                    break;
                case 12:
                    listener.onLuminanceChanged();
                    break;
                case 13:
                    listener.onAudioModeChanged();
                    break;
                case 14:
                    listener.onGlassSleep();
                    break;
                case 15:
                    listener.onGlassWakeup();
                    break;

                // 设备信息异步响应
                case 16384: {
                    // Only this flag uses custom_value: it is cast to FXRDeviceInfo, so the native
                    // side must send that type with flag 16384 or the cast throws
                    // ClassCastException.
                    FXRDeviceInfo device_info = (FXRDeviceInfo) custom_value;
                    listener.onDeviceInfoResponseArrived(device_info);
                }
            }
        }
    }

    private void VsyncEventCallback(long timestamp, long count) {
        // Same copy-then-dispatch pattern as IMU events; timestamp and count are not forwarded, so
        // listeners learn only that a vsync happened.
        final List<VsyncEventListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(mVsyncEventListenerList);
        }
        for (VsyncEventListener listener : listeners) {
            listener.onVsyncChanged();
        }
    }
    // ########################################

    // 通过FXRDeviceInfo读取设备能力；设备类型 >= 48 时以设备上报的能力表为准

    public boolean SupportWhisper() {
        // Types 34, 35 and 36 are hard-wired as supported. Types below 34 and from 37 to 47 fall
        // through to false. Because device_type is a signed byte, codes above 127 read as negative
        // and also give false. For example, type 50 returns the reported quiet-mode flag, and type
        // 40 returns false.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type == 34 || device_type == 35 || device_type == 36) {
                return true;
            }

            else if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportAudioQuietMode;
            }
        }
        return false;
    }

    public boolean SupportLuminanceAdjustment() {
        // Same type rule as SupportWhisper, but for types 48 and up it reads the luminance-change
        // flag.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type == 34 || device_type == 35 || device_type == 36) {
                return true;
            }

            else if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportLumChange;
            }
        }
        return false;
    }

    public boolean SupportAudioAdjustment() {
        // Same type rule again; types 48 and up read the volume-change flag.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type == 34 || device_type == 35 || device_type == 36) {
                return true;
            }

            else if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportAudioVolumeChange;
            }
        }
        return false;
    }

    public boolean SupportMuteMode() {
        // Type 33 is decided by firmware version rather than a reported flag: a version at or
        // above the threshold in the code means supported. Any other type below 48 returns false
        // here, including 34 to 36.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            final byte device_type = deviceInfo.GetDeviceType();

            if (device_type == 33) {
                return deviceInfo.GetFirmwareVersion() >= 20230331;
            }

            else if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportAudioDisable;
            }
        }
        return false;
    }

    public boolean Support3DMode() {
        // Every type below 48, negative byte values included, counts as supported; only types 48
        // and up consult the reported flag. The three gyro and g-sensor queries below use the same
        // rule.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type < 48) {
                return true;
            }

            return deviceInfo.GetDeviceFuncSupport().isSupportSideBySide;
        }

        return false;
    }

    public boolean SupportGSensorRawData() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type < 48) {
                return true;
            }

            return deviceInfo.GetDeviceFuncSupport().isSupportGsensorRAW;
        }

        return false;
    }

    public boolean SupportGSensorAngelCorrect() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type < 48) {
                return true;
            }

            return deviceInfo.GetDeviceFuncSupport().isSupportGsensorAngelCorrect;
        }

        return false;
    }

    public boolean SupportGryoTempBias() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type < 48) {
                return true;
            }

            return deviceInfo.GetDeviceFuncSupport().isSupportGryoTempBias;
        }

        return false;
    }


    public boolean PromptMuteMode() {
        // True only for type 33, the type whose mute support SupportMuteMode decides by firmware;
        // it says nothing about whether mute is currently on.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null && deviceInfo.GetDeviceType() == 33) {
            return true;
        }
        return false;
    }

    public boolean GetMuteModeState() {
        // Each getter like this one calls native FetchDeviceInfo again and caches nothing on the
        // Java side; false means either off or no device info.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetMuteModeState();
        }
        return false;
    }

    public boolean Support120fps() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type == 36) {
                return true;
            }

            else if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportFps120;
            }
        }
        return false;
    }

    public boolean isWhisperMode() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetWhisper();
        }
        return false;
    }


    public int getAudioMode() {
        // -1 is returned when no device info is available; the volume and luminance getters below
        // use the same fallback.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetAudioMode();
        }
        return -1;
    }

    public boolean isWakeup() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetWakeup();
        }
        return false;
    }

    public int GetAudioMaxVolume() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetMaxVolume();
        }
        return -1;
    }

    public int GetAudioVolume() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetCurVolume();
        }
        return -1;
    }

    public int GetMaxLuminance() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetMaxLuminance();
        }
        return -1;
    }

    public int GetLuminance() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetCurLuminance();
        }
        return -1;
    }

    public boolean GetPSensorState() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetPSensorState();
        }
        return false;
    }

    public boolean SetPSensorState(boolean enable) {
        // Returns true no matter what, because the native call reports nothing back; true becomes
        // byte 1 and false becomes 0.
        EnablePSensorDetect((byte)(enable? 1:0));
        return true;
    }

    public int GetPanelFrameRate() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetPanelFrameRate();
        }
        return -1;
    }

    public boolean GetDisplayMode() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetDisplayMode();
        }
        return false;
    }

    public int GetPanelDistance() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetPanelDistance();
        }
        return -1;
    }

    public boolean GetPanelHighDynamic() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetPanelHighDynamic();
        }
        return false;
    }

    public int GetPaneHDRMode() {
        // Falls back to 0 rather than -1, so a caller gets 0 both with no device info and when the
        // device reports mode 0.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetPanelHDRMode();
        }
        return 0;
    }

    public boolean GetPaneHDREnabled() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetPanelHDREnabled();
        }
        return false;
    }

    public boolean GetPanelColorEnhance() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetPanelColorEnhance();
        }
        return false;
    }

    public boolean GetAudioTubeMode() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            return deviceInfo.GetAudioTubeMode();
        }
        return false;
    }

    public boolean SupportPanelColorAdjust() {
        // Types below 48, negative byte values included, get the answer from the device info's own
        // SupportPanelColorAdjust instead of the capability table.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportAccumaster;
            } else {
                return deviceInfo.SupportPanelColorAdjust();
            }
        }
        return false;
    }

    // 查询是否支持色彩模式调节
    public boolean SupportPanelColorModeAdjust() {
        // Only types 48 and up can return true; every lower type returns false. The panel and
        // audio queries that follow use the same gate.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (null != deviceInfo) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportAccumasterModeChange;
            }
        }
        return false;
    }

    // 是否支持护眼模式调节
    public boolean SupportPanelColorModeEyeProtection() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (null != deviceInfo) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportAccumasterModeEye;
            }
        }
        return false;
    }

    // 是否支持屏幕距离调节
    public boolean SupportPanelDistanceAdjust() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (null != deviceInfo) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportPanelDistanceAdjust;
            }
        }
        return false;
    }

    public boolean SupportPanelHighDynamic() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (null != deviceInfo) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportPanelHighDynamic;
            }
        }
        return false;
    }

    // 查询是否支持空间音效模式切换
    public boolean SupportAudioSpatialMode() {
        // Type 55 is supported outright, types 56 and up read the reported flag, and everything
        // below 55, including 48 to 54, returns false. For example, 55 gives true, 60 gives
        // isSupportAudioSpatialMode, and 50 gives false.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (deviceInfo != null) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type >= 55) {
                return 55 == device_type
                        ? true : deviceInfo.GetDeviceFuncSupport().isSupportAudioSpatialMode;
            }
        }
        return false;
    }

    public boolean SupportPanelHDR() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (null != deviceInfo) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportPanelHDR;
            }
        }
        return false;
    }

    public boolean SupportPanelColorEnhance() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (null != deviceInfo) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportPanelColorEnhance;
            }
        }
        return false;
    }

    public boolean SupportAudioTubeMode() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (null != deviceInfo) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportAudioTubeMode;
            }
        }
        return false;
    }

    public boolean SupportTimeSyncMsg() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (null != deviceInfo) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportTimeSyncMsg;
            }
        }
        return false;
    }

    @Deprecated
    public boolean SupportGetOrbit() {
        // Still answers from the reported flag for types 48 and up, like the non-deprecated
        // queries.
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (null != deviceInfo) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportGetOrbit;
            }
        }
        return false;
    }

    @Deprecated
    public boolean SupportUserSetOrbit() {
        FXRDeviceInfo deviceInfo = FetchDeviceInfo();
        if (null != deviceInfo) {
            final byte device_type = deviceInfo.GetDeviceType();
            if (device_type >= 48) {
                return deviceInfo.GetDeviceFuncSupport().isSupportUserOrbit;
            }
        }
        return false;
    }

    // *** JNI层 与C++层 的 交互 ***
    private native boolean InitJNI(Context ctx);

    /**
     * Returns an untyped Object, so the caller must cast it to whatever type the key holds.
     */
    public native Object GetConfiguration(String key);

    public native void SetConfiguration(String key, Object value);

    public native void DisableWheelKeySideBySide(byte enable);

    public native void StartXR();

    public native void StopXR();

    public native void SwitchSideBySide();

    public native void SwitchTo2DMode();

    public native void SwitchTo3DMode();

    public native void SetAudioMode(byte audio_mode);

    public native void SetAudioVolume(byte audio_volume);

    public native void AudioSetTubeMode(byte on_off);

    /**
     * Private; it is reached through SetPSensorState, which turns the boolean into 0 or 1.
     */
    private native void EnablePSensorDetect(byte on_off);

    /**
     * Takes a timeout in milliseconds; the Java-side queries above use FetchDeviceInfo instead.
     */
    public native FXRDeviceInfo AcquireDeviceInfoSync(int timeout_ms);

    public native void RecenterHeadTracker();

    public native FXRPoseInfo GetHeadTrackerPose();

    public native FXRPoseInfo GetHeadTrackerPose9X();

    public native float GetNineAxisAzimuth();

    public native float GetMagFieldStrength();

    public native int GetMagSensorAccuracy();

    public native int GetHeadTrackerStatus();

    public native FXRPoseInfo GetMobileTrackerPose();

    public native void OpenIMU();

    public native void CloseIMU();

    public native void ResetSettings();

    public native void SaveSettings();

    public native void RebootAndBootloader();

    /**
     * Being private, it is called only from the Register*EventListener methods with an
     * EventCallbackType code, so native event streams follow the listener counts.
     */
    private native void RegisterCallback(int callback_flag);

    private native void UnRegisterCallback(int callback_flag);

    /**
     * Every query above checks this result for null before using it and returns its fallback value
     * when it is null.
     */
    public native FXRDeviceInfo FetchDeviceInfo();

    public native void PanelLuminanceSet(byte value);

    public native void PanelLuminanceSave();

    public native void PanelColorParmsAdjust(int op, byte value, byte reset_id);

    public native void PanelSetHighDynamicMode(byte type);

    public native void PanelSetColorEnhance(byte type);

    public native void PanelSetHDRMode(byte mode);

    public native void PanelSetDistance(byte value);

    public native void PanelPowerOn();

    public native void PanelPowerOff();

    public native void PanelPowerSwap();

    public native void PanelFrameRateSet(byte refreshRateIndex);

    public native void EnableAudio(byte status, byte board_streaming);
    public native void EnableAudioPersistence(byte status);

    public native void AcquireDeviceInfo();

    public native int QueryRuntimeState(int state_type);
}
