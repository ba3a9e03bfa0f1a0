/*
 * Produces Bitmap thumbnails of a requested size for images and videos. Each public method tries a
 * platform ThumbnailUtils path first and, when that yields null, falls back to
 * decodeFileAsThumbnail. That fallback decodes at a power-of-two sample size from
 * calculateInSampleSize and then crops to size.
 */
package com.taltenex.adapter.filesearchmanager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

public class ThumbnailHelper {


    // 加载图片缩略图的方法
    public Bitmap getImageThumbnail(String imagePath, int width, int height) {
        // 方法一：使用 ExtractThumbnail 方法
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        // Scales and center-crops the full decode to width × height. A null result triggers the
        // sampled fallback.
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, width, height);
        if (thumbnail == null) {
            // 如果 ExtractThumbnail 方法失败，使用采样解码的方法
            thumbnail = decodeFileAsThumbnail(imagePath, width, height);
        }
        return thumbnail;
    }


    // 加载视频缩略图的方法
    public Bitmap getVideoThumbnail(String videoPath, int width, int height) {
        // 使用 ThumbnailUtils.createVideoThumbnail 方法
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            // 如果失败，使用采样解码的方法
            bitmap = decodeFileAsThumbnail(videoPath, width, height);
        } else {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height);
        }
        return bitmap;
    }

    // 按采样比例解码文件并生成缩略图的方法
    private Bitmap decodeFileAsThumbnail(String filePath, int desiredWidth, int desiredHeight) {
        Bitmap bitmap = null;
        try {
            // 首先只解码图像的尺寸
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            // 计算缩放比例
            int scale = calculateInSampleSize(options, desiredWidth, desiredHeight);

            // 解码位图，使用缩放比例
            options.inJustDecodeBounds = false;
            options.inSampleSize = scale;
            bitmap = BitmapFactory.decodeFile(filePath, options);

            // 对位图进行缩放
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, desiredWidth, desiredHeight);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    // 计算缩放比例的方法
    private int calculateInSampleSize(BitmapFactory.Options options, int desiredWidth, int desiredHeight) {
        // 原始图片的宽度和高度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > desiredHeight || width > desiredWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 计算最大的缩放比例
            while ((halfHeight / inSampleSize) >= desiredHeight && (halfWidth / inSampleSize) >= desiredWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
