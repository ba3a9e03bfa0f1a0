/*
 * The cloud-disk session of the glasses launcher: job is the running LoginSessionTask, cancelled
 * when the launcher goes.
 */
package session;

import kotlinx.coroutines.Job;

public final class CloudDiskSession {

    public static volatile Job job;

    private CloudDiskSession() {
    }
}
