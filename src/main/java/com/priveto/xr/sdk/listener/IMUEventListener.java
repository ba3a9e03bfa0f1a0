package com.priveto.xr.sdk.listener;

/**
 * IMU event listener. FxrApi hands each sample of the glasses' IMU to every registered listener.
 */
public interface IMUEventListener {

    /**
     * call this function when an IMU sample arrived: accelerometer (m/s^2), gyroscope (rad/s) and
     * magnetometer (uT) readings, each x,y,z, and the sample time in nanoseconds
     */
    void onSensorChanged(float[] accel, float[] gyro, float[] mag, long timestamp);
}
