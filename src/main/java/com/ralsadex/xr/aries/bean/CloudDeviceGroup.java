/*
 * Names a group and collects path strings under it. It is Serializable so it can be passed or
 * stored whole.
 */
package com.ralsadex.xr.aries.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CloudDeviceGroup implements Serializable {
    public String groupName;
    /**
     * This starts as an empty list rather than null, so toString and adds work even after the
     * no-argument constructor.
     */
    public ArrayList<String> pathList = new ArrayList<>();

    public CloudDeviceGroup() {
    }

    public CloudDeviceGroup(String name) {
        groupName = name;
    }

    @Override
    public String toString() {
        // For example, "Movies" with paths a and b prints "Movies [a, b]". A group built without a
        // name prints "null [...]".
        return groupName + " " + pathList.toString();
    }
}
