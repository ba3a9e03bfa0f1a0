/*
 * A single shared facade over the FxrApi SDK. Most methods forward one call, turning ints into
 * bytes and booleans into 1 or 0, and several mobile-sensor getters return null. init registers
 * the static state listener, then initialises and starts the SDK; release unregisters it and stops
 * XR. The listener copies plug state and device info into XRHelper and AppState, which other
 * classes read instead of querying the SDK. During an upgrade it keeps the connected state and
 * announces the replug by broadcast.
 */
package com.ralsadex.xr.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.priveto.xr.sdk.FxrApi;
import com.priveto.xr.sdk.listener.IMUEventListener;
import com.priveto.xr.sdk.listener.StateEventAdapter;
import com.priveto.xr.sdk.listener.StateEventListener;
import com.priveto.xr.sdk.typedef.FXRDeviceInfo;
import com.priveto.xr.server.service.MonitorService;
import com.ralsadex.xr.XRHelper;
import com.ralsadex.xr.service.ArService;

import state.AppState;

/**
 * Process-wide wrapper around FxrApi. Its static state listener keeps XRHelper and AppState in
 * sync with plug and device-info events.
 */
public class AirApi {

    private static final String TAG = AirApi.class.getSimpleName();

    /**
     * Taken once from FxrApi.Get() when the singleton is built; every call below goes through it.
     */
    private final FxrApi mFXRServer = FxrApi.Get();
    /**
     * The SDK under this facade, for callers that use FxrApi members directly.
     */
    public final FxrApi api = mFXRServer;
    /**
     * Set by init and read by the static listener to send the upgrade broadcast; while it is null,
     * no broadcast is sent.
     */
    private Context applicationContext;

    /**
     * Each start has its own try block, so an exception from the first still lets the second run.
     * Both failures are dropped without logging.
     */
    public static void tryStartService(Context context) {
        Log.e(TAG, "tryStartServices");
        try {
            context.startService(new Intent(context, ArService.class));
        } catch (Exception e) {
        }
        try {
            context.startService(new Intent(context, MonitorService.class));
        } catch (Exception e) {
        }
    }

    /**
     * Created during class initialisation, before stateListener further down is assigned.
     * Construction does not touch the listener, which init reads later.
     */
    private final static AirApi instance = new AirApi();

    public static AirApi ins() {
        return instance;
    }

    /**
     * Registering the listener before InitAndroid and StartXR lets it receive plug and device-info
     * events raised once the SDK starts. The stored context is the one later used for broadcasts.
     */
    public void init(Context context) {
        Log.e(TAG, "init in Application");
        applicationContext = context;
        mFXRServer.RegisterStateEventListener(stateListener);

        mFXRServer.InitAndroid(context);
        mFXRServer.StartXR();
    }

    /**
     * Unregisters first so the listener stops changing XRHelper and AppState, then stops the SDK.
     */
    public void release() {
        Log.e(TAG, "release");
        mFXRServer.UnRegisterStateEventListener(stateListener);
        mFXRServer.StopXR();
    }

    public void registerIMUListener(IMUEventListener listener) {
        mFXRServer.RegisterIMUEventListener(listener);
    }

    public void unRegisterIMUListener(IMUEventListener listener) {
        mFXRServer.UnRegisterIMUEventListener(listener);
    }

    public void Destroy() {
        Log.e(TAG, "Destroy");
    }

    /**
     * Answers from the flag the listener keeps, not from the SDK.
     */
    public boolean isConnected() {
        Log.e(TAG, "isConnected");
        return XRHelper.isGlassesConnected();
    }

    /**
     * Unlike XRHelper.deviceType, this asks the SDK for fresh device info on each call.
     */
    public byte getDeviceType() {
        return mFXRServer.FetchDeviceInfo().GetDeviceType();
    }


    public boolean isMode3D() {
        Log.e(TAG, "isMode3D");
        return mFXRServer.GetDisplayMode();
    }

    /**
     * The SDK stores the opposite of wake, and both this getter and setWakeup invert it, so the
     * two agree with each other.
     */
    public boolean isWakeup() {
        Log.e(TAG, "isWakeup");
        return !mFXRServer.GetPSensorState();
    }

    public void setWakeup(boolean wake) {
        Log.e(TAG, "setWakeup " + wake);
        mFXRServer.SetPSensorState(!wake);
    }

    /**
     * Requests device info from the SDK; the listener's onDeviceInfoResponseArrived is where such
     * info updates XRHelper and AppState.
     */
    public void pingGlass() {
        Log.e(TAG, "pingGlass");
        mFXRServer.AcquireDeviceInfo();
    }

    public void switchTo2DMode() {
        Log.e(TAG, "switchTo2DMode");
        mFXRServer.SwitchTo2DMode();
    }

    public void switchTo3DMode() {
        Log.e(TAG, "switchTo3DMode");
        mFXRServer.SwitchTo3DMode();
    }

    /**
     * Same SDK call as openMobileSensor; closeSensor and closeMobileSensor likewise share
     * CloseIMU.
     */
    public void openSensor() {
        Log.e(TAG, "openSensor");
        mFXRServer.OpenIMU();
    }

    public void closeSensor() {
        Log.e(TAG, "closeSensor");
        mFXRServer.CloseIMU();
    }

    public void recenterHeadTracker() {
        Log.e(TAG, "recenterHeadTracker");
        mFXRServer.RecenterHeadTracker();
    }

    /**
     * Always returns null; callers must check for it, as they must for the three GetMobile getters
     * below.
     */
    public float[] GetGyro() {
        Log.e(TAG, "GetGyro");
        float[] data = null;
        return data;
    }

    /**
     * Each of the three pose getters asks the SDK for the current head-tracker pose afresh and
     * returns one representation of it.
     */
    public float[] getPosQuaternion() {
        return mFXRServer.GetHeadTrackerPose().GetQuaternion();
    }

    public float[] getRotationMatrix() {
        return mFXRServer.GetHeadTrackerPose().GetRotationMatrix();
    }

    public float[] getRotationMatrixLeftHand() {
        return mFXRServer.GetHeadTrackerPose().GetRotationMatirxLeftHand();
    }

    public void setLuminanceMode(int mode) {
        Log.e(TAG, "setLuminanceMode TODO");
    }

    public void openMobileSensor() {
        Log.e(TAG, "openMobileSensor");
        mFXRServer.OpenIMU();
    }

    public void closeMobileSensor() {
        Log.e(TAG, "closeMobileSensor");
        mFXRServer.CloseIMU();
    }

    public float[] GetMobileGyro() {
        // TODO, do we need some device info?
        Log.e(TAG, "GetMobileGyro TODO");
        return null;
    }

    public float[] GetMobilePosEuler() {
        // TODO, do we need some device info?
        Log.e(TAG, "GetMobilePosEuler TODO");
        return null;
    }

    public float[] GetMobilePosQuaternion() {
        // TODO, do we need some device info?
        Log.e(TAG, "GetMobilePosQuaternion");
        return null;
    }

    public void registerStateEventListener(StateEventListener l) {
        mFXRServer.RegisterStateEventListener(l);
    }

    public void unregisterStateEventListener(StateEventListener l) {
        mFXRServer.UnRegisterStateEventListener(l);
    }

    public boolean supportWhisper() {
        Log.e(TAG, "supportWhisper");
        boolean result = mFXRServer.SupportWhisper();
        Log.e(TAG, "supportWhisper result " + result);
        return result;
    }

    public boolean isWhisperMode() {
        Log.e(TAG, "isWhisperMode");
        boolean result = mFXRServer.isWhisperMode();
        Log.e(TAG, "isWhisperMode result " + result);
        return result;
    }

    /**
     * Whisper on maps to audio mode 1 and off to 0, through the same SDK call as setAudioMode, so
     * setAudioMode(1) has the same effect as setWhisperMode(true).
     */
    public void setWhisperMode(boolean on) {
        Log.e(TAG, "setWhisperMode " + on);
        if (on) {
            mFXRServer.SetAudioMode((byte) 1);
        } else {
            mFXRServer.SetAudioMode((byte) 0);
        }
    }

    public int getBrightnessMax() {
        return mFXRServer.GetMaxLuminance();
    }

    public int getBrightnessIndex() {
        return mFXRServer.GetLuminance();
    }

    /**
     * Accepts 0 up to one below the maximum and ignores anything else without notice. With a
     * maximum of 7, values 0 to 6 are sent and 7 is dropped. The maximum is re-read from the SDK
     * on each call.
     */
    public void setBrightnessIndex(int value) {
        Log.e(TAG, "setBrightnessIndex " + value);
        if (value < 0 || value >= getBrightnessMax()) {
            return;
        }
        mFXRServer.PanelLuminanceSet((byte) value);
    }

    public void saveBrightness() {
        Log.e(TAG, "saveBrightness");
        mFXRServer.PanelLuminanceSave();
    }

    public int getVolumeMax() {
        Log.e(TAG, "getVolumeMax");
        int result = mFXRServer.GetAudioMaxVolume();
        Log.e(TAG, "getVolumeMax result " + result);
        return result;
    }

    public int getVolumeIndex() {
        Log.e(TAG, "getVolumeIndex");
        int result = mFXRServer.GetAudioVolume();
        Log.e(TAG, "getVolumeIndex result " + result);
        return result;
    }

    /**
     * No range check: the cast keeps only the low byte, so 200 is sent as -56.
     */
    public void setVolumeIndex(int value) {
        Log.e(TAG, "setVolumeIndex " + value);
        mFXRServer.SetAudioVolume((byte) value);
    }

    public void disableSBS(int value) {
        Log.e(TAG, "disableSBS " + value);
        mFXRServer.DisableWheelKeySideBySide((byte) value);
    }

    public boolean supportMuteMode() {
        Log.e(TAG, "supportMuteMode");
        boolean result = mFXRServer.SupportMuteMode();
        Log.e(TAG, "supportMuteMode result " + result);
        return result;
    }

    public boolean isMuteMode() {
        Log.e(TAG, "isMuteMode");
        boolean result = mFXRServer.GetMuteModeState();
        Log.e(TAG, "isMuteMode result " + result);
        return result;
    }

    /**
     * Mute mode is driven by audio persistence, 1 for on and 0 for off, and read back through
     * GetMuteModeState.
     */
    public void setMuteMode(boolean on) {
        Log.e(TAG, "setMuteMode " + on);
        mFXRServer.EnableAudioPersistence(on ? (byte) 1 : (byte) 0);
    }

    public boolean shouldDisplayMuteMode() {
        Log.e(TAG, "shouldDisplayMuteMode");
        boolean result = mFXRServer.PromptMuteMode();
        Log.e(TAG, "shouldDisplayMuteMode result " + result);
        return result;
    }

    public boolean supportFps120() {
        return mFXRServer.Support120fps();
    }

    /**
     * True only when the panel reports exactly 120; setFps120(false) sets 60, not the previous
     * rate.
     */
    public boolean isFps120() {
        Log.e(TAG, "isFps120");
        boolean result = (mFXRServer.GetPanelFrameRate() == 120);
        Log.e(TAG, "isFps120 result " + result);
        return result;
    }

    public void setFps120(boolean enable) {
        Log.e(TAG, "setFps120 " + enable);
        if (enable) {
            mFXRServer.PanelFrameRateSet((byte) 120);
        } else {
            mFXRServer.PanelFrameRateSet((byte) 60);
        }
    }

    public void rebootAndBootloader() {
        Log.e(TAG, "rebootToBootloader");
        mFXRServer.RebootAndBootloader();
    }

    public boolean supportColorAdjustment() {
        return mFXRServer.SupportPanelColorAdjust();
    }

    /**
     * Fetches device info again on each call, so colorMode reflects the latest SDK data.
     */
    public FXRDeviceInfo.PANELCOLORPARAMS getColorParams() {
        return mFXRServer.FetchDeviceInfo().GetPanelColorParams();
    }

    /**
     * The first argument selects the parameter: red 6, green 7, blue 8, contrast 9, temperature
     * 10, hue 11. The last argument is 0 for all six.
     */
    public void setColorContrast(int value) {
        mFXRServer.PanelColorParmsAdjust(9, (byte) value, (byte) 0);
    }

    public void setColorTemperature(int value) {
        mFXRServer.PanelColorParmsAdjust(10, (byte) value, (byte) 0);
    }

    public void setColorHue(int value) {
        mFXRServer.PanelColorParmsAdjust(11, (byte) value, (byte) 0);
    }

    public void setColorRed(int value) {
        mFXRServer.PanelColorParmsAdjust(6, (byte) value, (byte) 0);
    }

    public void setColorGreen(int value) {
        mFXRServer.PanelColorParmsAdjust(7, (byte) value, (byte) 0);
    }

    public void setColorBlue(int value) {
        mFXRServer.PanelColorParmsAdjust(8, (byte) value, (byte) 0);
    }

    /**
     * Saving sends parameter 255 and then 15, both with value 1 and the colour mode as the last
     * argument. The four save methods differ only in that mode, 0 to 3, and saveColorMode(mode)
     * sends the same pair for any mode.
     */
    public void colorSave() {
        mFXRServer.PanelColorParmsAdjust(255, (byte) 1, (byte) 0);
        mFXRServer.PanelColorParmsAdjust(15, (byte) 1, (byte) 0);
    }

    public void colorSaveSplendid() {
        mFXRServer.PanelColorParmsAdjust(255, (byte) 1, (byte) 1);
        mFXRServer.PanelColorParmsAdjust(15, (byte) 1, (byte) 1);
    }

    public void colorSaveSoft() {
        mFXRServer.PanelColorParmsAdjust(255, (byte) 1, (byte) 2);
        mFXRServer.PanelColorParmsAdjust(15, (byte) 1, (byte) 2);
    }

    public void colorSaveEyeProtection() {
        mFXRServer.PanelColorParmsAdjust(255, (byte) 1, (byte) 3);
        mFXRServer.PanelColorParmsAdjust(15, (byte) 1, (byte) 3);
    }

    /**
     * Dispatches on the panel's current colorMode; for example, 1 leads to colorSaveSplendid,
     * which sends mode 1 in both save calls. A mode outside 0 to 3 saves nothing.
     */
    public void colorSaveNew() {
        FXRDeviceInfo.PANELCOLORPARAMS params = getColorParams();
        int mode = params.colorMode;
        if (mode == 0) {
            Log.e(TAG, "Save standard");
            colorSave();
        } else if (mode == 1) {
            Log.e(TAG, "Save splendid");
            colorSaveSplendid();
        } else if (mode == 2) {
            Log.e(TAG, "Save soft");
            colorSaveSoft();
        } else if (mode == 3) {
            Log.e(TAG, "Save eye protection");
            colorSaveEyeProtection();
        }
    }

    public boolean supportColorMode() {
        return mFXRServer.SupportPanelColorModeAdjust();
    }

    /**
     * Parameter 12 carries the mode in both value slots; previewColorMode sends the identical call
     * from an int.
     */
    public void setColorMode(byte value) {
        mFXRServer.PanelColorParmsAdjust(12, value, value);
    }

    public void setColorModeStandard() {
        setColorMode((byte) 0);
    }

    public void setColorModeSplendid() {
        setColorMode((byte) 1);
    }

    public void setColorModeSoft() {
        setColorMode((byte) 2);
    }

    public boolean supportModeEyeProtection() {
        return mFXRServer.SupportPanelColorModeEyeProtection();
    }

    public void setColorModeEyeProtection() {
        setColorMode((byte) 3);
    }

    public FXRDeviceInfo FetchDeviceInfo() {
        return mFXRServer.FetchDeviceInfo();
    }

    public void setPanelDistance(int distance) {
        mFXRServer.PanelSetDistance((byte) distance);
    }

    public void setHDR(boolean enable) {
        mFXRServer.PanelSetHighDynamicMode(enable ? (byte) 1 : (byte) 0);
    }

    public int getPanelDistance() {
        return mFXRServer.GetPanelDistance();
    }

    public boolean getHDR() {
        return mFXRServer.GetPanelHighDynamic();
    }

    public int getAudioMode() {
        return mFXRServer.getAudioMode();
    }

    public void setAudioMode(int mode) {
        mFXRServer.SetAudioMode((byte) mode);
    }

    public void previewColorMode(int mode) {
        Log.e(TAG, "preview color mode : " + mode);
        mFXRServer.PanelColorParmsAdjust(12, (byte) mode, (byte) mode);
    }

    public void saveColorMode(int mode) {
        Log.e(TAG, "save color mode : " + mode);
        mFXRServer.PanelColorParmsAdjust(255, (byte) 1, (byte) mode);
        mFXRServer.PanelColorParmsAdjust(15, (byte) 1, (byte) mode);
    }

    public void setPanelHDRMode(int mode) {
        Log.i(TAG, "set Panel HDR Mode : " + mode);
        mFXRServer.PanelSetHDRMode((byte) mode);
    }

    public void setPanelColorEnhance(boolean enable) {
        Log.i(TAG, "set Panel Color Enhance : " + enable);
        mFXRServer.PanelSetColorEnhance(enable ? (byte) 1 : (byte) 0);
    }

    public void setAudioTubeMode(boolean enable) {
        Log.i(TAG, "set Audio Tube Mode : " + enable);
        mFXRServer.AudioSetTubeMode(enable ? (byte) 1 : (byte) 0);
    }


    /**
     * Static and shared by the whole process. It writes only XRHelper and AppState and, on a
     * replug during an upgrade, sends a broadcast limited to this app's package.
     */
    private static final StateEventListener stateListener = new StateEventAdapter() {
        @Override
        public void onGlassPlug() {
            Log.e(TAG, "onGlassPlug");
            XRHelper.glassesConnected = true;
            AppState.connected = AppState.isAlive = AppState.isDeviceConnected = true;
            // Back while an upgrade runs: the glasses start the new firmware.
            Context context = instance.applicationContext;
            if (XRHelper.isUpgrading && context != null) {
                context.sendBroadcast(new Intent("com.ralsadex.xr.upgraded").setPackage(context.getPackageName()));
            }
        }

        @Override
        public void onGlassUnplug() {
            Log.e(TAG, "onGlassUnplug");
            // During an upgrade an unplug leaves XRHelper and AppState showing connected, so the
            // next onGlassPlug is the event that reports the glasses back.
            if (XRHelper.isUpgrading) {
                return;
            }
            XRHelper.glassesConnected = false;
            AppState.connected = AppState.isAlive = AppState.isDeviceConnected = false;
        }

        @Override
        public void onDeviceInfoResponseArrived(FXRDeviceInfo fxrDeviceInfo) {
            Log.e(TAG, "onDeviceInfoResponse");
            XRHelper.deviceType = fxrDeviceInfo.GetDeviceType();
            XRHelper.glassesId = fxrDeviceInfo.GetDeviceID();
            // The firmware version is cast to int and also stored as its decimal string; for
            // example, 1234 becomes "1234".
            XRHelper.oldVersionInt = (int) fxrDeviceInfo.GetFirmwareVersion();
            XRHelper.oldVersion = XRHelper.oldVersionInt + "";
            AppState.versionCode = XRHelper.oldVersionInt;
            AppState.firmwareVersion = XRHelper.oldVersion;
            AppState.deviceNumber = XRHelper.glassesId;
            AppState.clientType = XRHelper.deviceType;
            byte cuType = fxrDeviceInfo.GetCuType();
            // The comparison is on a signed byte, so only codes 0x31 to 0x7F pass. Aries codes,
            // plain Taurus 0x30 and the initial -1 keep the previous cuType, which is the public
            // default unless set before.
            if (XRHelper.deviceType >= 0x31) {
                XRHelper.setCuType(cuType);
            }
        }
    };

}
