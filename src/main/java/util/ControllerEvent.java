/*
 * Events of the glasses' wheel button that the glasses launcher posts on EventBus: TO_CENTER
 * (click: recentre the view), RIGHT_BUTTON_LONG_CLICK (long click: back to the launcher).
 */
package util;

public enum ControllerEvent {
    TO_CENTER,
    RIGHT_BUTTON_LONG_CLICK
}
