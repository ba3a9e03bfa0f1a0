/*
 * Maps the connected glasses, as recorded in XRHelper.deviceType and XRHelper.cuType, to the name
 * of the matching ROM package, and holds fixed identifiers and a production flag. The mapping
 * reads only those two static fields, so its answer reflects the device info last stored there.
 * Before any device info arrives, deviceType is -1 and the result is "none".
 */
package com.ralsadex.xr;

public class Config {

    public static final String PACKAGE_NAME_GLASSES_ROM_NONE = "none";
    public static final String PACKAGE_NAME_GLASSES_ROM_ARIES = "aries";
    public static final String PACKAGE_NAME_GLASSES_ROM_ARIES1P5 = "aries1p5";
    public static final String PACKAGE_NAME_GLASSES_ROM_ARIES1P8 = "aries1p8";
    public static final String PACKAGE_NAME_GLASSES_ROM_TAURUS = "taurus";
    public static final String PACKAGE_NAME_GLASSES_ROM_TAURUS1P5 = "taurus1p5";
    public static final String PACKAGE_NAME_GLASSES_ROM_TAURUS2P0 = "taurus2p0";
    public static final String PACKAGE_NAME_GLASSES_ROM_TAURUS3P0 = "taurus3p0";
    public static final String PACKAGE_NAME_GLASSES_ROM_TAURUS2P0_Pro = "taurus2p0pro";
    public static final String PACKAGE_NAME_GLASSES_ROM_TAURUS3P0_Pro = "taurus3p0pro";
    public static final String PACKAGE_NAME_GLASSES_ROM_TAURUS4P0 = "taurus4p0";
    public static final String PACKAGE_NAME_GLASSES_ROM_TAURUS4P0_Pro = "taurus4p0pro";
    public static final String PACKAGE_NAME_GLASSES_ROM_NXTVIEW = "nxtview";

    public static final String PACKAGE_NAME_ACCESSORY_ROM = "AriesXR_accessory_rom";

    public static final String APP_ID_TEST = "YOUR_APP_ID";
    public static final String APP_ID_PRODUCTION = "YOUR_APP_ID";
    public static final String APP_ID_OVERSEA = "YOUR_APP_ID";

    public static final String APP_SECRET_TEST = "YOUR_TEST_APP_SECRET";
    public static final String APP_SECRET_PRODUCTION = "YOUR_APP_SECRET";
    public static final String APP_SECRET_OVERSEA = "YOUR_APP_SECRET";

    public static final String CLIENT_TYPE_ARIES = "PRIVETO-XR-ARIES";
    public static final String CLIENT_TYPE_TAURUS = "PRIVETO-XR-TAURUS";

    /**
     * Mutable, unlike the constants above; it defaults to true and any code in the process can
     * change it.
     */
    public static boolean PRODUCTION = true;


    /**
     * Checks the device codes in turn and returns the first match. Any code not listed, including
     * the initial -1, falls through to "none". SEEYA and SONY share the aries1p5 name.
     */
    public static String getPackageNameGlassesRom() {
        byte deviceType = XRHelper.deviceType;
        if (deviceType == XRHelper.DEVICE_NXTVIEWPRO) {
            return PACKAGE_NAME_GLASSES_ROM_NXTVIEW;
        } else if (deviceType == XRHelper.DEVICE_ARIES) {
            return PACKAGE_NAME_GLASSES_ROM_ARIES;
        } else if (deviceType == XRHelper.DEVICE_SEEYA) {
            return PACKAGE_NAME_GLASSES_ROM_ARIES1P5;
        } else if (deviceType == XRHelper.DEVICE_SONY) {
            return PACKAGE_NAME_GLASSES_ROM_ARIES1P5;
        } else if (deviceType == XRHelper.DEVICE_1P8) {
            return PACKAGE_NAME_GLASSES_ROM_ARIES1P8;
        } else if (deviceType == XRHelper.DEVICE_TAURUS) {
            return PACKAGE_NAME_GLASSES_ROM_TAURUS;
        } else if (deviceType == XRHelper.DEVICE_TAURUS_1P5) {
            return PACKAGE_NAME_GLASSES_ROM_TAURUS1P5;
        } else if (deviceType == XRHelper.DEVICE_TAURUS_2P0) {
            return PACKAGE_NAME_GLASSES_ROM_TAURUS2P0;
        } else if (deviceType == XRHelper.DEVICE_TAURUS_3P0) {
            // Taurus 3.0 glasses report taurus2p0 when cuType is 0x04. For example, deviceType
            // 0x36 with cuType 0x04 gives "taurus2p0", while the default cuType 0x01 gives
            // "taurus3p0".
            if (XRHelper.cuType == 0x04 ) {
                return PACKAGE_NAME_GLASSES_ROM_TAURUS2P0;
            } else {
                return PACKAGE_NAME_GLASSES_ROM_TAURUS3P0;
            }
        } else if (deviceType == XRHelper.DEVICE_TAURUS_3P0_PRO) {
            // The Pro variant follows the same pattern with cuType 0x03, falling back to the 2.0
            // Pro name. cuType is only updated from device info when deviceType is 0x31 or higher,
            // which holds for both Taurus 3.0 codes.
            if (XRHelper.cuType == 0x03) {
                return PACKAGE_NAME_GLASSES_ROM_TAURUS2P0_Pro;
            } else {
                return PACKAGE_NAME_GLASSES_ROM_TAURUS3P0_Pro;
            }
        } else if (deviceType == XRHelper.DEVICE_TAURUS_2P0_PRO) {
            return PACKAGE_NAME_GLASSES_ROM_TAURUS2P0_Pro;
        } else if (deviceType == XRHelper.DEVICE_TAURUS_4P0) {
            return PACKAGE_NAME_GLASSES_ROM_TAURUS4P0;
        } else if (deviceType == XRHelper.DEVICE_TAURUS_4P0_PRO) {
            return PACKAGE_NAME_GLASSES_ROM_TAURUS4P0_Pro;
        } else {
            return PACKAGE_NAME_GLASSES_ROM_NONE;
        }
    }
}
