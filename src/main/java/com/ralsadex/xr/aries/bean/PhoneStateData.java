/*
 * Snapshot of the phone's battery, time text, network kind and Wi-Fi name. toString renders it as
 * three lines for logging.
 */
package com.ralsadex.xr.aries.bean;

public class PhoneStateData {
    public static final int NETWORK_TYPE_WIFI = 0;
    public static final int NETWORK_TYPE_MOBILE = 1;
    public static final int NETWORK_TYPE_NONE = 2;

    public String timeDisplay;
    public int batteryLevel;
    public int networkType;
    public String wifiName;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Battery ")
                .append(batteryLevel).append("\n");
        sb.append("Time ")
                .append(timeDisplay).append("\n");
        sb.append("Network ");
        // Any networkType other than 0 or 1 prints "None", including values beyond the three
        // constants.
        if (networkType == NETWORK_TYPE_WIFI) {
            sb.append("Wifi");
        } else if (networkType == NETWORK_TYPE_MOBILE) {
            sb.append("Mobile");
        } else {
            sb.append("None");
        }
        // The name is appended whenever it is non-null, even for the mobile type. Battery 80, time
        // "10:05", WIFI and name "home" gives "Battery 80\nTime 10:05\nNetwork Wifi home".
        if(wifiName != null){
            sb.append(" ").append(wifiName);
        }
        return sb.toString();
    }
}
