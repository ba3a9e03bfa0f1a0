/*
 * Uploads the cropped avatar picture to the sign-in service as the user's new avatar; a failure,
 * a missing file included, goes to AccountRepository's error listener. The kind says what the
 * picture is for: 0 the avatar.
 */
package request;

import java.io.File;

public final class UploadAvatarTask implements Runnable {

    private final File file;
    private final int kind;

    public UploadAvatarTask(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void run() {
        AccountRepository.uploadAvatar(file);
    }
}
