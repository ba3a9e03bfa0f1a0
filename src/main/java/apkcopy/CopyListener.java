/*
 * Listener of ApkCopyService (its static progressListener): told on the main thread when a copy
 * starts (status 1) and ends (status 2), when the APK file is ready, and when a copy fails.
 */
package apkcopy;

import java.io.File;
import java.io.IOException;

public interface CopyListener {

    void onCopyStatus(int status);

    void onApkFile(File file, int state);

    void onCopyFailed(String assetName, IOException e);
}
