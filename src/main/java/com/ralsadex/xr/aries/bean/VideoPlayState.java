/*
 * Describes the video being played: its name, its path, and whether it is local and 3D.
 */
package com.ralsadex.xr.aries.bean;

import java.io.Serializable;

public class VideoPlayState implements Serializable {

    public boolean flag3D;
    public boolean flagLocal;
    public String videoName;
    public String videoPath;

    /**
     * Leaves both flags false and both strings null, for callers that fill the public fields
     * directly.
     */
    public VideoPlayState(){

    }

    /**
     * flag3D stays false here. Only the four-argument constructor sets it.
     */
    public VideoPlayState(String videoName, String videoPath, boolean localFlag){
        this.videoName = videoName;
        this.videoPath = videoPath;
        this.flagLocal = localFlag;
    }

    public VideoPlayState(String videoName, String videoPath, boolean localFlag, boolean is3DFlag){
        this.videoName = videoName;
        this.videoPath = videoPath;
        this.flagLocal = localFlag;
        this.flag3D = is3DFlag;
    }
}
