/*
 * Lists the int codes for device state events, each a distinct value. Interface fields are
 * implicitly public static final, and STATE_UNKNOWN is 0.
 */
package com.priveto.xr.sdk.typedef;

public interface FXRStateEvent {

    final static int STATE_UNKNOWN=0;

    final static int STATE_DEVICE_CONNECTED=1;
    final static int STATE_DEVICE_DISCONNECTED=2;
    final static int STATE_IMU_ON=3;
    final static int STATE_IMU_OFF=4;

    final static int STATE_VOLUME_CHANGED=5;
    final static int STATE_WHEEL_KEY3_PRESSED=6;
    final static int STATE_WHEEL_KEY3_LONG_PRESSED=7;
    final static int STATE_WHEEL_KEY3_DOUBLE_PRESSED=8;
    final static int STATE_DEVICE_INTERRUPTED=9;
    final static int STATE_DEVICE_PLUGGED=10;
    final static int STATE_DEVICE_UNPLUGGED=11;
    final static int STATE_PANEL_LUMINANCE_CHANGED=12;
    final static int STATE_AUDIO_MODE_CHANGED=13;
    final static int STATE_GLASS_SLEEP=14;
    final static int STATE_GLASS_WAKEUP=15;
    /**
     * Set apart from the consecutive codes 0 to 15, since 16384 is 0x4000.
     */
    final static int STATE_DEVICEINFO_RESPONSE_ARRIVED=16384;
}
