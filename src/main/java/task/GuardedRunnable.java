/*
 * Runs a task on behalf of an activity, unless the activity is finishing or gone by the time it
 * runs.
 */
package task;

import android.app.Activity;

public final class GuardedRunnable implements Runnable {

    private final Activity activity;
    private final Runnable task;

    public GuardedRunnable(Activity activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            task.run();
        }
    }
}
