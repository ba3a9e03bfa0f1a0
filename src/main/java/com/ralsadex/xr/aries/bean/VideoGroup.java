/*
 * Names a group of videos and collects their path strings. It is Serializable so it can be passed
 * whole.
 */
package com.ralsadex.xr.aries.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoGroup implements Serializable {
    public String groupName;
    /**
     * This starts empty rather than null, so adds and toString work after either constructor.
     */
    public ArrayList<String> pathList = new ArrayList<>();

    public VideoGroup() {
    }

    public VideoGroup(String name) {
        groupName = name;
    }

    @Override
    public String toString() {
        return groupName + " " + pathList.toString();
    }
}
