/*
 * Plain data holder whose public fields become JSON keys when GlassDeviceManager serializes it
 * with Gson for Flutter; renaming a field changes the key the Flutter side receives.
 */
package com.taltenex.adapter.device;

import com.priveto.xr.sdk.typedef.FXRDeviceInfo;

public class GlassInfo {
    public byte deviceType;
    public byte cuType;
    public int firmwareVersion;
    public String glassesId;
    public String manufacturer;
    /**
     * getDeviceInfoJson assigns none of these four sensor-valid flags, so they serialize as false.
     */
    public boolean gsensorValid;
    public boolean lsensorValid;
    public boolean psensorValid;
    public boolean msensorValid;
    public boolean dpStatus;
    public boolean wakeUp;
    public boolean sideBySide;
    public boolean whisper;
    public boolean psensorState;
    public boolean muteMode;
    public int volume;
    public int maxVolume;
    public int luminance;
    public int maxLuminance;
    public int frameRate;
    public FXRDeviceInfo.FOV fov;
    public FXRDeviceInfo.PANELCOLORPARAMS panelColorParams;
    public boolean supportPanelColorAdjust;
    public boolean isHDR;
    public int planeDistance;
    public int audioMode;
    public int panelHDRMode;
    public boolean panelEnhance;
    public boolean audioTubeMode;
}
