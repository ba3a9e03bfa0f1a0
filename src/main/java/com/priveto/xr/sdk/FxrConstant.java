/*
 * Shared constants for the XR SDK: a log tag, a USB permission broadcast action, and integer codes
 * passed to native calls.
 */
package com.priveto.xr.sdk;

public interface FxrConstant {
    String LOG_TAG = "PriveToXR";
    String ACTION_USB_PERMISSION = "com.priveto.xr.action.USB_PERMISSION";

    /**
     * FxrApi passes these to RegisterCallback and UnRegisterCallback to choose which native event
     * stream to switch on or off.
     */
    interface EventCallbackType {
        int IMUEvent = 0;
        int StateEvent = 1;
        int VsyncEvent = 2;
    }

    /**
     * Named state_type codes; kDevice and kImu are 0 and 1.
     */
    interface FXRRuntimeStateType {
        int kDevice = 0x00000000;
        int kImu = 0x00000001;
    }

    /**
     * The codes are not contiguous: no code 0x000E is defined here, and save, reset and load sit
     * high, at 0x00FF, 0x00FE and 0x00F0.
     */
    interface PanelColorAdjustOp {
        int opWhiteBalanceWx = 0x0001;
        int opWhiteBalanceWy = 0x0002;

        int opColorGainR = 0x0003;
        int opColorGainG = 0x0004;
        int opColorGainB = 0x0005;

        int opColorEnhancementR = 0x0006;
        int opColorEnhancementG = 0x0007;
        int opColorEnhancementB = 0x0008;

        int opContrast = 0x0009;

        int opColorTemperature = 0x000A;
        int opHue = 0x000B;
        int opColorModePreview = 0x000C;
        int opLoad2 = 0x000D;
        int opSave2 = 0x000F;

        int opSave = 0x00FF;
        int opReset = 0x00FE;
        int opLoad = 0x00F0;
    }

    interface PanelColorModeOp {
        int colorModeStandard = 0x0000;
        int colorModeSplendid = 0x0001;
        int colorModeSoft = 0x0002;
        int colorModeEyeProtection = 0x0003;
    }
}
