/*
 * Describes one online video card. The name and description are Android string resource ids, the
 * image is a drawable id, and type, star rating and playback volume complete it.
 */
package com.ralsadex.xr.aries.bean;

public class OnlineVideoInfo {
    public static final int TYPE_NORMAL = 0; // 普通视频
    public static final int TYPE_3D = 1; // 立体视频
    public static final int TYPE_2D = 2; // 二维螢幕
    public static final int TYPE_360 = 10; // 全景视频

    public int imageRes;
    public int imageResOn;
    public int name;
    public String url;
    public int type;
    /**
     * This stays -1 when the four-argument constructor is used, marking that no description
     * resource was given.
     */
    public int desc = -1;
    public int stars = 5;
    public float targetVolume = 1;

    public OnlineVideoInfo(int name, int imageRes, String url, int type) {
        this.name = name;
        this.imageRes = imageRes;
        this.url = url;
        this.type = type;
    }

    /**
     * The constructors chain, each adding fields on top of the shorter form. Any field a shorter
     * form omits keeps its initializer: desc -1, stars 5, targetVolume 1.
     */
    public OnlineVideoInfo(int name, int imageRes, String url, int type, int desc, int stars) {
        this(name, imageRes, url, type);
        this.desc = desc;
        this.stars = stars;
    }

    public OnlineVideoInfo(int name, int imageRes, String url, int type, int desc, int stars, float targetVolume) {
        this(name, imageRes, url, type, desc, stars);
        this.targetVolume = targetVolume;
    }
}
