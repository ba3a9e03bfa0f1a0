/*
 * Posted by ApkCopyService on the main thread: tells its listener that a copy started (1) or
 * ended (2).
 */
package status;

import com.ralsadex.xr.aries.service.ApkCopyService;

import apkcopy.CopyListener;

public final class CopyStatusTask implements Runnable {

    private final int status;

    public CopyStatusTask(int status) {
        this.status = status;
    }

    @Override
    public void run() {
        CopyListener listener = ApkCopyService.progressListener;
        if (listener != null) {
            listener.onCopyStatus(status);
        }
    }
}
