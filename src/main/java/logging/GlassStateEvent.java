/*
 * Posted on the EventBus when the control centre switches a glasses mode.
 */
package logging;

public enum GlassStateEvent {
    EYE_MODE,
    SAVE_MODE,
    WHISPER_MODE
}
