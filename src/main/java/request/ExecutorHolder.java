/*
 * The account screens' background executors: executor for their requests and uploads, ioExecutor
 * for work that follows a load.
 */
package request;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorHolder {

    public static Executor executor = Executors.newFixedThreadPool(2);

    public static Executor ioExecutor = Executors.newSingleThreadExecutor();

    private ExecutorHolder() {
    }
}
