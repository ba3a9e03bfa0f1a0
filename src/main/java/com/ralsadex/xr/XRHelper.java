/*
 * Process-wide static state about the attached glasses: connection and upgrade flags, device type
 * codes, the cuType with its accepted ranges, and firmware version details. AirApi's state
 * listener writes these fields from SDK events, and Config and ArServiceActivity read them.
 */
package com.ralsadex.xr;

import android.util.Log;

public class XRHelper {

    private static final String TAG = XRHelper.class.getSimpleName();

    public static boolean glassesConnected;

    public static boolean dfuConnected;

    /**
     * While true, AirApi ignores unplug events and ArServiceActivity finishes without its USB
     * check.
     */
    public static boolean isUpgrading = false;

    public static final byte DEVICE_NXTVIEWPRO = 0x20;
    public static final byte DEVICE_ARIES = 0x21;
    public static final byte DEVICE_SEEYA = 0x22;
    public static final byte DEVICE_SONY = 0x23;
    public static final byte DEVICE_1P8 = 0x24;

    public static final byte DEVICE_TAURUS = 0x30;
    public static final byte DEVICE_TAURUS_1P5 = 0x31;
    public static final byte DEVICE_TAURUS_2P0 = 0x35;
    public static final byte DEVICE_TAURUS_2P0_PRO = 0x38;
    public static final byte DEVICE_TAURUS_3P0 = 0x36;
    public static final byte DEVICE_TAURUS_3P0_PRO = 0x37;    
    public static final byte DEVICE_TAURUS_4P0 =  0x39;
    public static final byte DEVICE_TAURUS_4P0_PRO =  0x3a;

    public static final byte CU_FOR_MARKET_PUBLIC = 0x01;
    public static final byte CU_FOR_MARKET_END = 0x1F;
    /**
     * Bytes are signed, so this special range runs from -112 up to but not including -17, which is
     * 0x90 to 0xEE as unsigned bytes.
     */
    public static final byte CU_SPECIAL_START = -112;
    public static final byte CU_SPECIAL_END = -17;

    public static byte cuType = XRHelper.CU_FOR_MARKET_PUBLIC;

    public static byte deviceType = -1;

    public static String oldVersion;
    public static int oldVersionInt = -1;
    public static String newVersion;
    public static int newVersionInt = -1;

    public static String newVersionURL;
    public static String glassesId = "00000000";
    public static int newVersionSize = -1;
    public static String newVersionDescription = "";

    /**
     * Stores cu, then resets it to CU_FOR_MARKET_PUBLIC unless it lies in 0x01 to 0x1F inclusive
     * or in the special range. For example, 0x1F and -100 are kept, while -17 and 0 are reset to
     * 0x01.
     */
    public static void setCuType(byte cu) {
        Log.e(TAG, "updateCuType: " + cu);
        cuType = cu;
        if (cu < CU_FOR_MARKET_PUBLIC || cu > CU_FOR_MARKET_END) {
            if (cu < CU_SPECIAL_START || cu >= CU_SPECIAL_END) {
                Log.e(TAG, "invalid cuType, reset to public");
                cuType = CU_FOR_MARKET_PUBLIC;
            }
        }
    }

    public static boolean isGlassesConnected() {
        return glassesConnected;
    }

    public static void setGlassesConnected(boolean conn) {
        glassesConnected = conn;
    }

}
