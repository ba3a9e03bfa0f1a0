/*
 * Static photo helpers that run against the Unity activity. One copies an image file into the
 * shared DCIM/Camera collection through MediaStore. The other reads a file's EXIF orientation as
 * degrees. Both print I/O errors instead of throwing, so callers never see an exception.
 */
package com.taltenex.fundation.photo;

import android.content.ContentValues;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoCenter {
    public static void saveImageToPhotosAlbum(final String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg"); // Adjust MIME type as per your file format
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");

        Uri imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Inserting the row first yields the content URI to write into; a null URI means no entry
        // was made, and the method returns without copying.
        Uri imageUri = UnityPlayer.currentActivity.getContentResolver().insert(imageCollection, values);

        if (imageUri != null) {
            try (FileOutputStream outputStream = (FileOutputStream) UnityPlayer.currentActivity
                        .getContentResolver().openOutputStream(imageUri)) {

                // The whole file goes into one buffer sized from file.length(), so memory use
                // equals the image size.
                byte[] buffer = new byte[(int) file.length()];
                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    fileInputStream.read(buffer);
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a read failure, the row just inserted is deleted so no empty image entry
                    // is left behind.
                    UnityPlayer.currentActivity.getContentResolver().delete(imageUri, null, null);
                    return;
                }
                outputStream.write(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static int getImageRotation(String imagePath) {
        int rotationDegree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation tags map to degrees: ORIENTATION_ROTATE_90 gives 90.
            // Normal, mirrored or missing orientations fall through and return 0, as does a failed
            // read.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationDegree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rotationDegree;
    }
}
