/*
 * Reply to FeedbackManager.uploadFile, parsed by Gson, in which data is a single string.
 */
package com.ralsadex.xr.web.feedback;

import androidx.annotation.Keep;

@Keep
public class FileResponse {
    public int code;
    public String msg;
    public String data;
}
