/*
 * Caches the name of the process the app runs in, once MyApplication has worked it out, so that it
 * is read only once per process.
 */
package logging;

public final class ProcessInfo {

    public static String processName = "";

    private ProcessInfo() {
    }
}
