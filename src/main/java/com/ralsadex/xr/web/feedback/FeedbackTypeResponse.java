/*
 * Reply to FeedbackManager.getTypes, with the question types in data.
 */
package com.ralsadex.xr.web.feedback;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class FeedbackTypeResponse {
    public int code;
    public String msg;
    public ArrayList<FeedbackType> data;
}
