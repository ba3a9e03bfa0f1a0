/*
 * The app's shared state in static fields (the files also name it app.AppState and
 * appstate.AppState). The glasses fields are written by AirApi's state listener from the plug,
 * unplug and device-info events, and read by the glasses screens and the feedback form. licensed
 * is true only once the activation code is verified; isSupported says whether the glasses support
 * the always-light mode; authToken is the sign-in token another app last handed over.
 */
package state;

public final class AppState {

    /** The glasses are plugged in (ColorActivity's name). */
    public static volatile boolean connected;
    /** The glasses are plugged in (GlassedSettingsActivity's name). */
    public static volatile boolean isAlive;
    /** Firmware version of the glasses, a date code such as 20221112 on some models. */
    public static volatile int versionCode;
    /** Device number of the glasses; empty until their device info arrives. */
    public static volatile String deviceNumber = "";
    /** Device type of the glasses (0x20 NxtView, 0x21 Aries ...). */
    public static volatile int clientType = -1;
    /** Firmware version as text; null until the device info arrives. */
    public static volatile String firmwareVersion;
    /** The glasses are plugged in (MainActivity's name). */
    public static volatile boolean isDeviceConnected;
    /** The activation code is verified; nothing here sets it. */
    public static boolean licensed;
    /** The glasses support the always-light mode. */
    public static boolean isSupported;
    /** Sign-in token another app handed over through the provider. */
    public static String authToken;

    private AppState() {
    }
}
