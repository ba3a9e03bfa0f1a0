/*
 * A package name and version code pair placed in an update request's resourceList, and signed as
 * part of that list's JSON.
 */
package com.ralsadex.xr.web.update;

import androidx.annotation.Keep;

@Keep
public class ResourceItem {
    public String packageName;
    public long versionCode;

    public ResourceItem() {
    }

    public ResourceItem(String pkgName, long versionCode) {
        this.packageName = pkgName;
        this.versionCode = versionCode;
    }
}
