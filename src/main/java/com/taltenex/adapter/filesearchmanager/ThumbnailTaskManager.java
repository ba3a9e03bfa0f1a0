/*
 * Runs ThumbnailTask jobs on a fixed pool of 10 threads. After shutdown, queued tasks still
 * finish, but new submissions are rejected.
 */
package com.taltenex.adapter.filesearchmanager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThumbnailTaskManager {
    private static final int THREAD_POOL_SIZE = 10;
    private final ExecutorService executorService;

    public ThumbnailTaskManager() {
        this.executorService = Executors.newFixedThreadPool(THREAD_POOL_SIZE);
    }

    public void submitTask(Runnable task) {
        executorService.submit(task);
    }

    public void shutdown() {
        executorService.shutdown();
    }
}
