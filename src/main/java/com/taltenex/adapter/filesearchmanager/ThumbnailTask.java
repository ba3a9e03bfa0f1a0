/*
 * Loads one thumbnail, converts it to bottom-up packed RGB bytes, and sends it to Unity as an
 * NFileImageReceive event. The payload holds the bitmap's actual size, the file's rotation, the
 * path and the pixels. It runs on ThumbnailTaskManager's pool; a null thumbnail is only logged.
 */
package com.taltenex.adapter.filesearchmanager;

import android.graphics.Bitmap;

import com.taltenex.extensions.bytes.DataBuilder;
import com.taltenex.fundation.photo.PhotoCenter;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.NativeEventManager;
import com.taltenex.jnative.datas.QueryFileType;
import com.taltenex.util.XRLog;

public class ThumbnailTask implements Runnable {
    private  final String filePath;
    private  final int type;
    private  final int width;
    private  final int height;
    private final ThumbnailHelper thumbnailHelper;

    public ThumbnailTask(String filePath, int type, int width, int height) {
        this.filePath = filePath;
        this.type = type;
        this.width = width;
        this.height = height;
        this.thumbnailHelper = new ThumbnailHelper();
    }

    @Override
    public void run() {
        Bitmap thumbnail = null;
        // Only the Video value selects video decoding; every other type is treated as an image.
        if (type == QueryFileType.Video.value) {
            thumbnail = thumbnailHelper.getVideoThumbnail(filePath, width, height);
        } else {
            thumbnail = thumbnailHelper.getImageThumbnail(filePath, width, height);
        }
        System.out.println("ThumbnailTask: 加载缩略图22:"+filePath+"  type:"+type+" thumbnail:"+thumbnail);

        if (thumbnail != null) {
            // Takes the bitmap's real size, which can differ from the requested width and height.
            int width = thumbnail.getWidth();
            int height = thumbnail.getHeight();
            int[] pixels = new int[width * height];
            thumbnail.getPixels(pixels, 0, width, 0, 0, width, height);

            // Three bytes per pixel, because alpha is dropped.
            byte[] bytes = new byte[pixels.length * 3];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    int pixelIndex = i * width + j;
                    int color = pixels[pixelIndex];
                    // Rows are stored bottom-up. Example: in a 2×2 image, pixel (row 0, col 0)
                    // goes to byte ((1 × 2) + 0) × 3 = 6.
                    int byteIndex = ((height - 1 - i) * width + j) * 3; // 纵向翻转
                    bytes[byteIndex] = (byte) ((color >> 16) & 0xFF); // Red
                    bytes[byteIndex + 1] = (byte) ((color >> 8) & 0xFF); // Green
                    bytes[byteIndex + 2] = (byte) (color & 0xFF); // Blue
                }
            }

            DataBuilder dataBuilder = DataBuilder.create();

            int rotation = PhotoCenter.getImageRotation(filePath);

            // The receiver must read the fields in this order: width, height, rotation, path,
            // pixels.
            dataBuilder.append(width);
            dataBuilder.append(height);
            dataBuilder.append(rotation);
            dataBuilder.append(filePath);
            dataBuilder.append(bytes);
            NativeEventManager.ins().sendToUnity(NativeDataEventType.NFileImageReceive, dataBuilder);
        } else {
            // 处理缩略图加载失败的情况
            XRLog.i( "获取缩略图失败");
        }
    }
}
