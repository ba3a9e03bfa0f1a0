/*
 * Reply to a feedback post; FeedbackManager treats code 1000 as success.
 */
package com.ralsadex.xr.web.feedback;

import androidx.annotation.Keep;

@Keep
public class FeedbackResponse {
    public int code;
    public String msg;
}
