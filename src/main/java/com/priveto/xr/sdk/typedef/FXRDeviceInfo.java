/*
 * Holds a read-only snapshot of a glasses device's type, display, audio, sensor and capability
 * state, the object passed to StateEventListener.onDeviceInfoResponseArrived. The constructor is
 * private and the class has no setters, so callers only read values through the Get methods.
 * Several settings are kept as ints, and their getters turn them into booleans. The nested TIME,
 * FOV, PANELCOLORPARAMS and DEVICEFUNCSUPPORT groups are returned as the same mutable objects the
 * instance holds.
 */
package com.priveto.xr.sdk.typedef;

public class FXRDeviceInfo {

    /**
     * Known values of GetDeviceType; the field is a byte, so these are declared as bytes and
     * compare without casts.
     */
    public  static final byte DEVICE_NEXTVIEWPRO=0x20;
    public  static final byte DEVICE_ARIES=0x21;
    public  static final byte DEVICE_ARIES1p5_SEEYA=0x22;
    public  static final byte DEVICE_ARIES1p5_SONY=0x23;
    public  static final byte DEVICE_ARIES1p8=0x24;
    public  static final byte DEVICE_TAURUS=0x30;
    public  static final byte DEVICE_TAURUS1p5=0x31;
    public  static final byte DEVICE_TAURUS2p0=0x35;
    public  static final byte DEVICE_TAURUS3p0=0x36;
    public  static final byte DEVICE_TAURUS3p0PRO=0x37;

    private byte deviceType;       //设备类型
    private byte cuType;   //CU类型
    private int luminance;    //亮度
    private int volume;       //音量
    private int firmwareVersion;    //软件版本
    /**
     * The nested groups below have package-private constructors, so only code in this package can
     * create them, and their public fields can be changed by anyone holding a reference.
     */
    private TIME time;
    private boolean dpStatus;
    private boolean wakeUp;
    private int audioMode;
    private boolean sideBySide;
    private String glassesId;
    private FOV fov;
    private int maxVolume;
    private int maxLuminance;
    private int frameRate;
    private boolean gsensorValid;
    private boolean psensorValid;
    private boolean psensorState;
    private boolean lsensorValid;
    private boolean msensorValid;
    private boolean muteMode;
    private PANELCOLORPARAMS panelColorParams;
    private boolean supportPanelColorAdjust;
    private int panelDistance;
    /**
     * These four are stored as ints; their getters report true only for exactly 1, so 0, 2 or -1
     * all read as false.
     */
    private int panelHighDynamic;
    private int audioTubeMode;
    private int panelHDREnabled;
    private int panelEnhance;
    private int panelHDRMode;
    private String manufacturer;
    private DEVICEFUNCSUPPORT deviceFuncSupport;

    public static class TIME {
        public int year;
        public int month;
        public int day;

        TIME() {
        }
    }

    public static class FOV {
        public float horizontalLeft;
        public float horizontalRight;
        public float verticalDown;
        public float verticalUp;

        FOV() {
        }
    }

    public static class PANELCOLORPARAMS{
        public int colorMode;
        public int whiteBalanceWx;
        public int whiteBalanceWy;
        public int colorTemperature;
        public int colorGainR;
        public int colorGainG;
        public int colorGainB;
        public int colorEnhancementR;
        public int colorEnhancementG;
        public int colorEnhancementB;
        public int contrast;
        public int hue;

        PANELCOLORPARAMS() {
        }
    }

    public static class DEVICEFUNCSUPPORT {
        public boolean isSupportAudioSpatialMode;
        public boolean isSupportAudioQuietMode;
        public boolean isSupportAudioTubeMode;
        public boolean isSupportAudioDisable;
        public boolean isSupportAudioVolumeChange;

        public boolean isSupportTimeSyncMsg;
        public boolean isSupportSideBySide;

        public boolean isSupportLumChange;

        public boolean isSupportFovGet;
        public boolean isSupportPanelColorEnhance;
        public boolean isSupportPanelDistanceAdjust;
        public boolean isSupportFps120;
        public boolean isSupportPanelHighDynamic;
        public boolean isSupportPanelHDR;
        public boolean isSupportUserOrbit;
        public boolean isSupportGetOrbit;
        public boolean isSupportAccumaster;
        public boolean isSupportAccumasterModeEye;
        public boolean isSupportAccumasterModeChange;

        public boolean isSupportGsensorAngelCorrect;
        public boolean isSupportGryoTempBias;
        public boolean isSupportGsensorRAW;

        DEVICEFUNCSUPPORT() {
        }
    }

    /**
     * Private, so other classes cannot create instances with new.
     */
    private FXRDeviceInfo() {

    }


    public byte GetDeviceType() {
        return this.deviceType;
    }

    public byte GetCuType() {
        return this.cuType;
    }

    public int GetFirmwareVersion() {
        return this.firmwareVersion;
    }

    /**
     * Returns the held TIME object itself, not a copy, so changing its fields changes this
     * instance; the same holds for GetFov, GetPanelColorParams and GetDeviceFuncSupport.
     */
    public TIME GetTime() {
        return this.time;
    }

    public boolean GetDpStatus() {
        return this.dpStatus;
    }

    public boolean GetWakeup() {
        return this.wakeUp;
    }

    /**
     * True means the display is in side-by-side mode, read from the sideBySide field.
     */
    public boolean GetDisplayMode() {
        return this.sideBySide;
    }

    /**
     * True only when audioMode is exactly 1; GetAudioMode below returns the raw value, so another
     * mode such as 2 reads as false here.
     */
    public boolean GetWhisper() {
        return audioMode == 1 ? true : false;
    }

    public int GetAudioMode() {
        return audioMode;
    }

    public int GetCurVolume() {
        return this.volume;
    }

    public int GetMaxVolume() {
        return this.maxVolume;
    }

    public int GetCurLuminance() {
        return this.luminance;
    }

    public int GetMaxLuminance() {
        return this.maxLuminance;
    }

    public String GetDeviceID() {
        return this.glassesId;
    }

    public FOV GetFov() {
        return this.fov;
    }

    public int GetPanelFrameRate() {
        return this.frameRate;
    }

    public boolean GetPSensorState(){
        return this.psensorState;
    }

    public boolean GetMuteModeState() {
        return this.muteMode;
    }

    public PANELCOLORPARAMS GetPanelColorParams() {
        return this.panelColorParams;
    }

    /**
     * Reports a stored flag that is separate from DEVICEFUNCSUPPORT.isSupportPanelColorEnhance.
     */
    public boolean SupportPanelColorAdjust() {
        return this.supportPanelColorAdjust;
    }

    public int GetPanelDistance() {
        return this.panelDistance;
    }
    public boolean GetPanelHighDynamic() {
        return this.panelHighDynamic==1?true:false;
    }

    /**
     * Returns the raw HDR mode int, unlike GetPanelHDREnabled below, which only tests for 1.
     */
    public int GetPanelHDRMode() {
        return this.panelHDRMode;
    }
    public boolean GetPanelHDREnabled() {
        return this.panelHDREnabled==1?true:false;
    }
    public boolean GetPanelColorEnhance() {
        return this.panelEnhance==1?true:false;
    }

    public boolean GetAudioTubeMode() {
        return this.audioTubeMode==1?true:false;
    }

    public DEVICEFUNCSUPPORT GetDeviceFuncSupport() {
        return this.deviceFuncSupport;
    }
}
