/*
 * Camera permission for the avatar photo: check tells whether it is granted and, when it is not,
 * asks for it (request code 0, answered in the activity's onRequestPermissionsResult).
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean check(Activity activity) {
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        return false;
    }
}
