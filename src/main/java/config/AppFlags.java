/*
 * Flags the app keeps for its running process. agreed: the user has accepted the notice (and
 * answered the experience plan), so the boot screen may move on to the glasses launcher.
 * ignoreDisplayRemoval: the glasses launcher stays open when the glasses display goes away.
 */
package config;

public final class AppFlags {

    public static volatile boolean agreed;
    public static volatile boolean ignoreDisplayRemoval;

    private AppFlags() {
    }
}
