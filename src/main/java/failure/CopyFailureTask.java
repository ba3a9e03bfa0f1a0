/*
 * Posted by ApkCopyService on the main thread: tells its listener that copying an asset failed.
 */
package failure;

import com.ralsadex.xr.aries.service.ApkCopyService;

import java.io.IOException;

import apkcopy.CopyListener;

public final class CopyFailureTask implements Runnable {

    private final String assetName;
    private final IOException error;

    public CopyFailureTask(String assetName, IOException error) {
        this.assetName = assetName;
        this.error = error;
    }

    @Override
    public void run() {
        CopyListener listener = ApkCopyService.progressListener;
        if (listener != null) {
            listener.onCopyFailed(assetName, error);
        }
    }
}
