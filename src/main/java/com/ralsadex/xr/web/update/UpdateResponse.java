/*
 * Parsed update reply; data starts empty, so a reply that omits data still gives an empty list.
 */
package com.ralsadex.xr.web.update;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class UpdateResponse {
    public int code;
    public String msg;
    public String timestamp;
    public ArrayList<ResponseItem> data = new ArrayList<>();
}
