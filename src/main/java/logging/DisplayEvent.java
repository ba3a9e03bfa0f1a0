/*
 * Display changes the main screen posts on the default EventBus: DISPLAY_REMOVED when a display
 * (the glasses) goes away.
 */
package logging;

public enum DisplayEvent {
    DISPLAY_REMOVED
}
