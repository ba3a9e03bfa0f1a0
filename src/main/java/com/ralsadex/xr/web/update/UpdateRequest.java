/*
 * JSON body of an update check; UpdateManager fills every field and signs each of them except
 * signature.
 */
package com.ralsadex.xr.web.update;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class UpdateRequest {
    public String clientType;
    public String dnum;
    public String mac;
    public String systemversion;
    public String signature;
    public String appId;
    public ArrayList<ResourceItem> resourceList = new ArrayList<>();
}
