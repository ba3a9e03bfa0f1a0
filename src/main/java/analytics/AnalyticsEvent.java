/*
 * Events the glasses launcher sends through Analytics.
 */
package analytics;

public enum AnalyticsEvent {
    /** A game on the glasses was closed and the launcher is back. */
    GAME_EXIT
}
