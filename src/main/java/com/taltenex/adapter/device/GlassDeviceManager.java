/*
 * Bridges the glasses SDK (AirApi) and the Flutter side through NativeEventManager, in both
 * directions. After init(), commands from Flutter arrive as event types on one
 * NativeEventCallBack. flutterLLEventCallback handles those with long payloads and
 * flutterDDEventCallback those with ByteBuffer payloads; both route to thin wrapper methods that
 * call AirApi. SDK state changes arrive on a StateEventListener and are re-sent to Flutter as
 * N-prefixed events. A cached connection flag, set by init(), the plug and unplug callbacks and
 * setConnectState, decides whether FGetGlassInfo returns device JSON. release() undoes both
 * registrations made by init().
 */
package com.taltenex.adapter.device;

import android.util.Log;

import com.priveto.xr.sdk.listener.StateEventListener;
import com.priveto.xr.sdk.typedef.FXRDeviceInfo;
import com.google.gson.Gson;
import com.taltenex.extensions.bytes.ByteUtil;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.NativeEventManager;
import com.taltenex.jnative.callbacks.NativeEventCallBack;
import com.ralsadex.xr.api.AirApi;

import java.nio.ByteBuffer;

/**
 * One process-wide instance, reached through ins(). The nested Holder class creates it the first
 * time ins() is called, and JVM class initialization runs that creation once even with concurrent
 * callers.
 */
public class GlassDeviceManager {
    private static final String TAG = "GlassDeviceManager_Android";
    /**
     * Written only by setIsUpgrading and read only by isGlassUpgrading; no command routed through
     * this class checks it.
     */
    private boolean mIsUpgrading;
    /**
     * Cached connection state, separate from isConnected(), which asks AirApi each time. Only
     * flutterDDEventCallback reads it, to choose between device JSON and an empty string for
     * FGetGlassInfo.
     */
    private boolean mIsConnected;
    /**
     * Taken from AirApi.ins() once in the constructor; every wrapper method below forwards to it.
     */
    private final AirApi mApi;

    /**
     * The same object is passed to every regist and unregist call, so it must stay this single
     * final instance for unregistration to match the registration. Both hooks only hand off to the
     * private dispatchers further down.
     */
    private final NativeEventCallBack mNativeEventCallBack = new NativeEventCallBack() {
        @Override
        public long callbackLL(long data, int from, NativeDataEventType eventType) {
            return flutterLLEventCallback(data, from, eventType);
        }
        @Override
        public ByteBuffer callbackDD(ByteBuffer data, int from, NativeDataEventType eventType) {
            return flutterDDEventCallback(data, from, eventType);
        }
    };

    /**
     * Receives SDK state events once init() registers it. Each handler logs and forwards a
     * matching N-prefixed event to Flutter. Plug and unplug update mIsConnected first, so an
     * FGetGlassInfo request sent in reaction to the event sees the new state.
     */
    private final StateEventListener mGlassStateEventListener  = new StateEventListener() {
        @Override
        public void onGlassPlug() {
            Log.i(TAG, "onGlassPlug");
            // Set before sendToFlutter, so if Flutter answers NGlassPlug by requesting
            // FGetGlassInfo, the flag already lets the device JSON through.
            mIsConnected = true;
            NativeEventManager.ins().sendToFlutter(NativeDataEventType.NGlassPlug);
        }

        @Override
        public void onGlassUnplug() {
            Log.i(TAG, "onGlassUnplug");
            // Cleared first, so an FGetGlassInfo request after this event gets an empty string and
            // the device is not queried.
            mIsConnected = false;
            NativeEventManager.ins().sendToFlutter(NativeDataEventType.NGlassUnplug);
        }

        @Override
        public void onGlassSleep() {
            Log.i(TAG, "onGlassSleep");
            NativeEventManager.ins().sendToFlutter(NativeDataEventType.NGlassSleep);
        }

        @Override
        public void onGlassWakeup() {
            Log.i(TAG, "onGlassWakeup");
            NativeEventManager.ins().sendToFlutter(NativeDataEventType.NGlassWakeup);
        }

        @Override
        public void onLuminanceChanged() {
            Log.i(TAG, "onLuminanceChanged");
            NativeEventManager.ins().sendToFlutter(NativeDataEventType.NLuminanceChanged);
        }

        @Override
        public void onVolumeChanged() {
            Log.i(TAG, "onVolumeChanged");
            NativeEventManager.ins().sendToFlutter(NativeDataEventType.NVolumeChanged);
        }

        @Override
        public void onRightButtonClicked() {
            Log.i(TAG, "onRightButtonClicked");
            NativeEventManager.ins().sendToFlutter(NativeDataEventType.NRightButtonClicked);
        }

        @Override
        public void onRightButtonLongClicked() {
            Log.i(TAG, "onRightButtonLongClicked");
            NativeEventManager.ins().sendToFlutter(NativeDataEventType.NRightButtonLongClicked);
        }

        @Override
        public void onRightButtonDoubleClicked() {
            Log.i(TAG, "onRightButtonDoubleClicked");
            NativeEventManager.ins().sendToFlutter(NativeDataEventType.NRightButtonDoubleClicked);
        }

        @Override
        public void onDeviceInfoResponseArrived(FXRDeviceInfo fxrDeviceInfo) {
            Log.i(TAG, "onDeviceInfoResponseArrived");
            // The only state event sent with a payload. The device info is serialized by
            // getDeviceInfoJson, which turns a null argument into an empty string.
            NativeEventManager.ins().sendToFlutter(NativeDataEventType.NDeviceInfoResponseArrived, getDeviceInfoJson(fxrDeviceInfo));
        }

        @Override
        public void onAudioModeChanged() {
            Log.i(TAG, "onAudioModeChanged");
            NativeEventManager.ins().sendToFlutter(NativeDataEventType.NAudioModeChanged);
        }
    };

    /**
     * Private, so instances come only from Holder. During Holder's own initialization
     * Holder.INSTANCE is still null, so the check passes. Any later construction, for example by
     * reflection, throws IllegalStateException.
     */
    private GlassDeviceManager() {
        mIsUpgrading = false;
        mIsConnected = false;
        mApi = AirApi.ins();
        if (Holder.INSTANCE != null) {
            throw new IllegalStateException("Already initialized");
        }
    }

    /**
     * The first call triggers Holder initialization; every call returns the same instance.
     */
    public static GlassDeviceManager ins() {
        return Holder.INSTANCE;
    }

    /**
     * Must run before this class handles Flutter commands or SDK events. release() is the
     * counterpart and removes both registrations.
     */
    public void init() {
        // Starts from the live state, so glasses connected before the host opened answer
        // FGetGlassInfo; plug and unplug callbacks keep it up to date.
        mIsConnected = mApi.isConnected();
        registerEventsFromFlutter();
        mApi.registerStateEventListener(mGlassStateEventListener);
        Log.i(TAG, "init()");
    }

    /**
     * Reverses init() by dropping the Flutter command registrations and the SDK listener.
     * mIsConnected keeps its last value until the next init() or setConnectState call.
     */
    public void release() {
        unregisterEventsFromFlutter();
        mApi.unregisterStateEventListener(mGlassStateEventListener);
    }

    /**
     * Asks AirApi on every call rather than reading mIsConnected. FGlassIsConnection is answered
     * from this live value, while FGetGlassInfo relies on the cached flag.
     */
    public boolean isConnected() {
        return mApi.isConnected();
    }

    /**
     * Overwrites the cached flag directly; the next plug, unplug or init() replaces it again.
     */
    public void setConnectState(boolean isConnected) {
        mIsConnected = isConnected;
    }

    public boolean isGlassUpgrading() {
        return mIsUpgrading;
    }
    public void setIsUpgrading(boolean isUpgrading) {
        mIsUpgrading = isUpgrading;
    }

    /**
     * Returns the SDK's result unchanged; getDeviceInfoJson maps a null result to an empty string.
     */
    public FXRDeviceInfo getDeviceInfo() {
        return mApi.FetchDeviceInfo();
    }

    public void switchTo2DMode() {
        mApi.switchTo2DMode();
    }

    public void switchTo3DMode() {
        mApi.switchTo3DMode();
    }
    public void setWhisperMode(boolean enable) {
        mApi.setWhisperMode(enable);
    }

    public void setBrightnessIndex(int brightnessIndex) {
        mApi.setBrightnessIndex(brightnessIndex);
    }

    public void saveBrightness() {
        mApi.saveBrightness();
    }

    public void setVolumeIndex(int volumeIndex) {
        mApi.setVolumeIndex(volumeIndex);
    }

    public void setMuteMode(boolean enable) {
        mApi.setMuteMode(enable);
    }

    public boolean shouldDisplayMuteMode(){
        return mApi.shouldDisplayMuteMode();
    }

    public void setWakeup(boolean wakeup) {
        mApi.setWakeup(wakeup);
    }

    public void rebootAndBootloader() {
        mApi.rebootAndBootloader();
    }

    public void setColorContrast(int value) {
        mApi.setColorContrast(value);
    }

    public void setColorTemperature(int value) {
        mApi.setColorTemperature(value);
    }

    public void setColorHue(int value) {
        mApi.setColorHue(value);
    }

    public void setColorRed(int value) {
        mApi.setColorRed(value);
    }

    public void setColorGreen(int value) {
        mApi.setColorGreen(value);
    }

    public void setColorBlue(int value) {
        mApi.setColorBlue(value);
    }

    public void colorSave() {
        mApi.colorSave();
    }

    public void colorSaveSplendid() {
        mApi.colorSaveSplendid();
    }

    public void colorSaveSoft() {
        mApi.colorSaveSoft();
    }

    public void colorSaveEyeProtection() {
        mApi.colorSaveEyeProtection();
    }

    public void colorSaveNew() {
        mApi.colorSaveNew();
    }

    /**
     * Takes a raw byte; the FSetColorMode route produces it by narrowing the long payload.
     */
    public void setColorMode(byte colorMode) {
        mApi.setColorMode(colorMode);
    }

    public void setColorModeStandard() {
        mApi.setColorModeStandard();
    }

    public void setColorModeSplendid() {
        mApi.setColorModeSplendid();
    }

    public void setColorModeSoft() {
        mApi.setColorModeSoft();
    }

    public void setColorModeEyeProtection() {
        mApi.setColorModeEyeProtection();
    }

    /**
     * Passes the int unchanged to AirApi.disableSBS; no conversion to boolean happens here.
     */
    public void disable3D2DSwitch(int enable) {
        mApi.disableSBS(enable);
    }

    /**
     * Only exactly 120 turns the 120 fps setting on; any other value, such as 60 or 90, passes
     * false.
     */
    public void setFps(int fps) {
        mApi.setFps120(fps == 120);
    }

    public void setPanelDistance(int distance) {
        Log.e(TAG, "setPanelDistance : " + distance);
        mApi.setPanelDistance(distance);
    }

    public void setHDR(boolean enable) {
        Log.e(TAG, "setHDR :" + enable);
        mApi.setHDR(enable);
    }

    public void setAudioMode(int mode) {
        Log.e(TAG, "setAudioMode :" + mode);
        mApi.setAudioMode(mode);
    }

    public void previewColorMode(int mode) {
        Log.e(TAG, "preview color mode : " + mode);
        mApi.previewColorMode(mode);
    }

    public void saveColorMode(int mode) {
        Log.e(TAG, "save color mode : " + mode);
        mApi.saveColorMode(mode);
    }

    public void setPanelHDRMode(int mode) {
        Log.e(TAG, "set Panel HDR Mode : " + mode);
        mApi.setPanelHDRMode(mode);
    }

    public void setPanelColorEnhance(boolean enable) {
        Log.e(TAG, "set Panel Color Enhance : " + enable);
        mApi.setPanelColorEnhance(enable);
    }


    public void setAudioTubeMode(boolean enable) {
        Log.e(TAG, "set Audio Tube Mode : " + enable);
        mApi.setAudioTubeMode(enable);
    }
    /**
     * Subscribes the shared callback to each F-prefixed command type. FGetGlassInfo is answered by
     * flutterDDEventCallback, and the rest by flutterLLEventCallback. A new type needs an entry
     * here, a case in the matching dispatcher and the same entry in unregisterEventsFromFlutter,
     * or release() leaves it registered.
     */
    private void registerEventsFromFlutter() {
        NativeEventManager.ins().regist(NativeDataEventType.FGetGlassInfo, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSwitchTo2DMode, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSwitchTo3DMode, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetWhisperMode, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetBrightnessIndex, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSaveBrightness, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetVolumeIndex, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetMuteMode, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FShouldDisplayMuteMode, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetWakeup, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FRebootAndBootloader, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetColorContrast, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetColorTemperature, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetColorHue, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetColorRed, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetColorGreen, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetColorBlue, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FColorSave, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FColorSaveSplendid, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FColorSaveSoft, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FColorSaveEyeProtection, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FColorSaveNew, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetColorMode, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetColorModeStandard, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetColorModeSplendid, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetColorModeSoft, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetColorModeEyeProtection, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetFps120, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FDisable3D2DSwitch, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetPanelDistance, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetHDR, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetAudioMode, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSaveColorMode, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FPreviewColorMode, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FGlassIsConnection, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetPanelHDRMode, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetPanelColorEnhance, mNativeEventCallBack);
        NativeEventManager.ins().regist(NativeDataEventType.FSetAudioTubeMode, mNativeEventCallBack);
    }

    /**
     * Must mirror registerEventsFromFlutter entry for entry and pass the same
     * mNativeEventCallBack, so that each registration is removed.
     */
    private void unregisterEventsFromFlutter() {
        NativeEventManager.ins().unregist(NativeDataEventType.FGetGlassInfo, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSwitchTo2DMode, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSwitchTo3DMode, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetWhisperMode, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetBrightnessIndex, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSaveBrightness, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetVolumeIndex, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetMuteMode, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FShouldDisplayMuteMode, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetWakeup, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FRebootAndBootloader, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetColorContrast, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetColorTemperature, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetColorHue, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetColorRed, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetColorGreen, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetColorBlue, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FColorSave, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FColorSaveSplendid, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FColorSaveSoft, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FColorSaveEyeProtection, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FColorSaveNew, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetColorMode, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetColorModeStandard, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetColorModeSplendid, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetColorModeSoft, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetColorModeEyeProtection, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetFps120, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FDisable3D2DSwitch, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetPanelDistance, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetHDR, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetAudioMode, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSaveColorMode, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FPreviewColorMode, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FGlassIsConnection, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetPanelHDRMode, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetPanelColorEnhance, mNativeEventCallBack);
        NativeEventManager.ins().unregist(NativeDataEventType.FSetAudioTubeMode, mNativeEventCallBack);
    }

    /**
     * Handles commands whose payload fits in a long. Setters decode data with ByteUtil.readInt or
     * readBool, call the wrapper and return -1. The two queries, FShouldDisplayMuteMode and
     * FGlassIsConnection, return a boolean encoded by ByteUtil.writeBool instead. Any type without
     * a case, including FGetGlassInfo, falls to default and returns -1.
     */
    private long flutterLLEventCallback(long data, int from, NativeDataEventType eventType) {
        switch (eventType) {
            case FSwitchTo2DMode:
                switchTo2DMode();
                break;
            case FSwitchTo3DMode:
                switchTo3DMode();
                break;
            case FSetWhisperMode:
                setWhisperMode(ByteUtil.readBool(data));
                break;
            case FSetBrightnessIndex:
                setBrightnessIndex(ByteUtil.readInt(data));
                break;
            case FSaveBrightness:
                saveBrightness();
                break;
            case FSetVolumeIndex:
                setVolumeIndex(ByteUtil.readInt(data));
                break;
            case FSetMuteMode:
                setMuteMode(ByteUtil.readBool(data));
                break;
            case FShouldDisplayMuteMode:
                // Returns straight out of the switch, so unlike the setters this case does not
                // reach the final -1.
                return ByteUtil.writeBool(shouldDisplayMuteMode());
            case FSetWakeup:
                setWakeup(ByteUtil.readBool(data));
                break;
            case FRebootAndBootloader:
                rebootAndBootloader();
                break;
            case FSetColorContrast:
                setColorContrast(ByteUtil.readInt(data));
                break;
            case FSetColorTemperature:
                setColorTemperature(ByteUtil.readInt(data));
                break;
            case FSetColorHue:
                setColorHue(ByteUtil.readInt(data));
                break;
            case FSetColorRed:
                setColorRed(ByteUtil.readInt(data));
                break;
            case FSetColorGreen:
                setColorGreen(ByteUtil.readInt(data));
                break;
            case FSetColorBlue:
                setColorBlue(ByteUtil.readInt(data));
                break;
            case FColorSave:
                colorSave();
                break;
            case FColorSaveSplendid:
                colorSaveSplendid();
                break;
            case FColorSaveSoft:
                colorSaveSoft();
                break;
            case FColorSaveEyeProtection:
                colorSaveEyeProtection();
                break;
            case FColorSaveNew:
                colorSaveNew();
                break;
            case FSetColorMode:
                // Narrows the long directly instead of decoding through ByteUtil, so only the low
                // 8 bits remain: a payload of 0x102 becomes mode 2.
                setColorMode((byte) data);
                break;
            case FSetColorModeStandard:
                setColorModeStandard();
                break;
            case FSetColorModeSplendid:
                setColorModeSplendid();
                break;
            case FSetColorModeSoft:
                setColorModeSoft();
                break;
            case FSetColorModeEyeProtection:
                setColorModeEyeProtection();
                break;
            case FSetFps120:
                // The decoded int goes to setFps, which only tests whether it equals 120.
                setFps(ByteUtil.readInt(data));
                break;
            case FDisable3D2DSwitch:
                disable3D2DSwitch(ByteUtil.readInt(data));
                break;
            case FSetPanelDistance:
                setPanelDistance(ByteUtil.readInt(data));
                break;
            case FSetHDR:
                setHDR(ByteUtil.readBool(data));
                break;
            case FSetAudioMode:
                setAudioMode(ByteUtil.readInt(data));
                break;
            case FPreviewColorMode:
                previewColorMode(ByteUtil.readInt(data));
                break;
            case FSaveColorMode:
                saveColorMode(ByteUtil.readInt(data));
                break;
            case FGlassIsConnection:
                // Goes through ins(), which is this same object, so the answer reflects the live
                // AirApi state rather than mIsConnected.
                return ByteUtil.writeBool(GlassDeviceManager.ins().isConnected());
            case FSetPanelHDRMode:
                setPanelHDRMode(ByteUtil.readInt(data));
                break;
            case FSetPanelColorEnhance:
                setPanelColorEnhance(ByteUtil.readBool(data));
                break;
            case FSetAudioTubeMode:
                setAudioTubeMode(ByteUtil.readBool(data));
                break;
            default:
                break;
        }
        // Shared result for every setter and for types without a case, so Flutter cannot tell them
        // apart by the return value.
        return -1;
    }

    /**
     * Handles commands answered with a ByteBuffer. Only FGetGlassInfo is recognized; every other
     * type returns null. The incoming buffer is only logged.
     */
    private ByteBuffer flutterDDEventCallback(ByteBuffer data, int from, NativeDataEventType eventType) {
        Log.i(TAG, "flutterDDEvent Callback, from: " + from  + " , eventType: " + eventType + " ,result:  " + data);
        switch (eventType) {
            case FGetGlassInfo:
                // When the cached flag is false, the device is not queried and an encoded empty
                // string is returned. When it is true, a fresh FetchDeviceInfo result is
                // serialized, and a null result also yields an empty string. Flutter therefore
                // receives the same empty reply for both cases.
                return ByteUtil.writeStr(mIsConnected ? getDeviceInfoJson(getDeviceInfo()) : "");
            default:
                break;
        }
        return null;
    }

    /**
     * Copies FXRDeviceInfo getter values into a GlassInfo and serializes it with Gson, so the JSON
     * keys are GlassInfo's field names. Returns an empty string for null input. It serves both
     * FGetGlassInfo replies and NDeviceInfoResponseArrived events.
     */
    private String getDeviceInfoJson(FXRDeviceInfo info) {
        if (info != null) {
            GlassInfo glassInfo = new GlassInfo();
            Gson gson = new Gson();

            glassInfo.deviceType = info.GetDeviceType();
            glassInfo.cuType = info.GetCuType();
            glassInfo.firmwareVersion = info.GetFirmwareVersion();
            // A null device ID becomes "", so the key still appears in the JSON; Gson leaves out
            // null fields by default.
            glassInfo.glassesId = info.GetDeviceID() != null ? info.GetDeviceID() : "";
            // Always empty here. The sensor-valid fields of GlassInfo are not assigned here, so
            // they serialize as false.
            glassInfo.manufacturer = "";
            glassInfo.dpStatus = info.GetDpStatus();
            glassInfo.wakeUp = info.GetWakeup();
            glassInfo.sideBySide = info.GetDisplayMode();
            glassInfo.whisper = info.GetWhisper();
            glassInfo.psensorState = info.GetPSensorState();
            glassInfo.muteMode = info.GetMuteModeState();
            glassInfo.volume = info.GetCurVolume();
            glassInfo.maxVolume = info.GetMaxVolume();
            glassInfo.luminance = info.GetCurLuminance();
            glassInfo.maxLuminance = info.GetMaxLuminance();
            glassInfo.frameRate = info.GetPanelFrameRate();
            glassInfo.fov = info.GetFov();
            glassInfo.panelColorParams = info.GetPanelColorParams();
            glassInfo.supportPanelColorAdjust = info.SupportPanelColorAdjust();
            glassInfo.isHDR = info.GetPanelHighDynamic();
            glassInfo.planeDistance = info.GetPanelDistance();
            glassInfo.audioMode = info.GetAudioMode();
            glassInfo.panelHDRMode = info.GetPanelHDRMode();
            glassInfo.panelEnhance = info.GetPanelColorEnhance();
            glassInfo.audioTubeMode = info.GetAudioTubeMode();

            return gson.toJson(glassInfo);
        } else {
            Log.e(TAG, "Device Info is null");
        }
        return "";
    }
    /**
     * INSTANCE is built the first time Holder is touched, which happens inside ins(); the
     * constructor's guard reads INSTANCE while it is still null during this step.
     */
    private static class Holder {
        static final GlassDeviceManager INSTANCE = new GlassDeviceManager();
    }
}
