/*
 * Device events the boot screen reports through AnalyticsManager.
 */
package stats;

public enum DeviceEvent {
    /** The boot screen asks the user to connect the glasses. */
    PLEASE_CONNECT
}
