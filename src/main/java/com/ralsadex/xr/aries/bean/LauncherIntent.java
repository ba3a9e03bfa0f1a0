/*
 * Pairs a display name with a url string, with no logic of its own.
 */
package com.ralsadex.xr.aries.bean;

public class LauncherIntent {
    public String name;
    public String url;
}
