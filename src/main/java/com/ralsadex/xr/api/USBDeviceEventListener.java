/*
 * Callbacks for command responses with an ack flag, and for timestamped sensor samples.
 */
package com.ralsadex.xr.api;

public interface USBDeviceEventListener {
    void onCommandResp(byte cmd, boolean ack, String data);

    void onSensorChanged(float[] gyro, float[] accelerometer,
                         float[] magnet, float[] pose, long timestamp);

}
