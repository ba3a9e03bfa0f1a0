/*
 * Builds, on first request, a fixed catalog of nineteen OnlineVideoInfo cards. Each URL is fetched
 * from native code by an integer code. The native library is loaded in the static initializer,
 * which runs when the class is first initialized, so it is present before getAll calls urlFromJNI.
 * After the first call the same list instance is returned every time, so any change a caller makes
 * to it is seen by all later callers.
 */
package com.ralsadex.xr.aries.bean;

import com.ralsadex.xrmanager.main.R;

import java.util.ArrayList;

public class OnlineVideoInfos {
    /**
     * Null until the first getAll call, then the cached catalog for the life of the class.
     */
    private static ArrayList<OnlineVideoInfo> list;

    public static ArrayList<OnlineVideoInfo> getAll() {
        // Only the first call builds the list. Each code from 0 to 18 is passed once, but in
        // display order rather than numeric order, so a card's index differs from its code. For
        // example, index 0 uses code 12 and index 9 uses code 0.
        if (list == null) {
            list = new ArrayList<>();
            // The seven-argument form sets this card's volume to 0.5. Cards built with six
            // arguments, like the next one, keep the default volume of 1.
            list.add(new OnlineVideoInfo(R.string.video_name_12, R.drawable.image_video_card_yewen, urlFromJNI(12), OnlineVideoInfo.TYPE_3D, R.string.video_type_action, 5, 0.5f)); // 数字0
            list.add(new OnlineVideoInfo(R.string.video_name_8, R.drawable.image_video_card_zhuoyao, urlFromJNI(8), OnlineVideoInfo.TYPE_3D, R.string.video_type_fantasy, 5)); // 数字1
            list.add(new OnlineVideoInfo(R.string.video_name_9, R.drawable.image_video_card_longzhu, urlFromJNI(9), OnlineVideoInfo.TYPE_3D, R.string.video_type_animation, 5, 0.6f)); // 数字2
            list.add(new OnlineVideoInfo(R.string.video_name_10, R.drawable.image_video_card_tiaozhanzhe, urlFromJNI(10), OnlineVideoInfo.TYPE_3D, R.string.video_type_science, 4, 0.6f));// 数字3
            list.add(new OnlineVideoInfo(R.string.video_name_13, R.drawable.image_video_card_cike, urlFromJNI(13), OnlineVideoInfo.TYPE_3D, R.string.video_type_science, 3, 0.4f)); // 数字4
            list.add(new OnlineVideoInfo(R.string.video_name_6, R.drawable.image_video_card_yuansu, urlFromJNI(6), OnlineVideoInfo.TYPE_3D, R.string.video_type_enjoy, 5, 0.4f)); // 数字5
            list.add(new OnlineVideoInfo(R.string.video_name_18, R.drawable.image_video_card_shenmishijie, urlFromJNI(18), OnlineVideoInfo.TYPE_3D, R.string.video_type_fantasy, 4, 0.4f)); // 数字6
            list.add(new OnlineVideoInfo(R.string.video_name_11, R.drawable.image_video_card_meirenyu, urlFromJNI(11), OnlineVideoInfo.TYPE_3D, R.string.video_type_fantasy, 3, 0.3f)); // 数字7
            list.add(new OnlineVideoInfo(R.string.video_name_7, R.drawable.image_video_card_yuangu, urlFromJNI(7), OnlineVideoInfo.TYPE_3D, R.string.video_type_enjoy, 5)); // 数字8
            // The TYPE_NORMAL cards sit together at indexes 9 to 14 and use codes 0 to 5. Every
            // other card is TYPE_3D.
            list.add(new OnlineVideoInfo(R.string.video_name_0, R.drawable.image_video_card_chuansuo, urlFromJNI(0), OnlineVideoInfo.TYPE_NORMAL, R.string.video_type_enjoy, 5)); // 数字9
            list.add(new OnlineVideoInfo(R.string.video_name_1, R.drawable.image_video_card_secai, urlFromJNI(1), OnlineVideoInfo.TYPE_NORMAL, R.string.video_type_enjoy, 5, 0.4f)); // 数字10
            list.add(new OnlineVideoInfo(R.string.video_name_2, R.drawable.image_video_card_zhanfang, urlFromJNI(2), OnlineVideoInfo.TYPE_NORMAL, R.string.video_type_enjoy, 5)); // 数字11
            list.add(new OnlineVideoInfo(R.string.video_name_3, R.drawable.image_video_card_jizhi, urlFromJNI(3), OnlineVideoInfo.TYPE_NORMAL, R.string.video_type_enjoy, 5, 0.4f)); // 数字12
            list.add(new OnlineVideoInfo(R.string.video_name_4, R.drawable.image_video_card_xiehou, urlFromJNI(4), OnlineVideoInfo.TYPE_NORMAL, R.string.video_type_enjoy, 5, 0.4f)); // 数字13
            list.add(new OnlineVideoInfo(R.string.video_name_5, R.drawable.image_video_card_ziran, urlFromJNI(5), OnlineVideoInfo.TYPE_NORMAL, R.string.video_type_enjoy, 5, 0.4f)); // 数字14
            list.add(new OnlineVideoInfo(R.string.video_name_15, R.drawable.image_video_card_gougou, urlFromJNI(15), OnlineVideoInfo.TYPE_3D, R.string.video_type_comedy, 3, 0.4f)); // 数字15
            list.add(new OnlineVideoInfo(R.string.video_name_16, R.drawable.image_video_card_kunta, urlFromJNI(16), OnlineVideoInfo.TYPE_3D, R.string.video_type_adventure, 4, 0.4f)); // 数字16
            list.add(new OnlineVideoInfo(R.string.video_name_14, R.drawable.image_video_card_taiyangya, urlFromJNI(14), OnlineVideoInfo.TYPE_3D, R.string.video_type_adventure, 3)); // 数字17
            list.add(new OnlineVideoInfo(R.string.video_name_17, R.drawable.image_video_card_qingwa, urlFromJNI(17), OnlineVideoInfo.TYPE_3D, R.string.video_type_comedy, 3, 0.4f)); // 数字18
        }

        return list;
    }

    /**
     * Returns the same drawable as catalog entry 0. It does so without building the list or
     * calling urlFromJNI.
     */
    public static int getFirstImageRes() {
        return R.drawable.image_video_card_yewen;
    }

    public static int getFirstImageResOn() {
        return R.drawable.image_video_card_yewen_on;
    }

    /**
     * Implemented in the loaded native library. Calling it before that library loads would throw
     * UnsatisfiedLinkError.
     */
    public native static String urlFromJNI(int code);

    public native static String urlFromJNIOversea(int code);


    static {
        // If the library cannot be found, this throws UnsatisfiedLinkError during class
        // initialization, and every later use of the class fails.
        System.loadLibrary("native_videosource");
    }
}
