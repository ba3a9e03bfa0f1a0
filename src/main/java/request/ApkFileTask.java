/*
 * Posted by ApkCopyService on the main thread: hands the copied APK file to its listener.
 */
package request;

import com.ralsadex.xr.aries.service.ApkCopyService;

import java.io.File;

import apkcopy.CopyListener;

public final class ApkFileTask implements Runnable {

    private final File file;
    private final int state;

    public ApkFileTask(File file, int state) {
        this.file = file;
        this.state = state;
    }

    @Override
    public void run() {
        CopyListener listener = ApkCopyService.progressListener;
        if (listener != null) {
            listener.onApkFile(file, state);
        }
    }
}
