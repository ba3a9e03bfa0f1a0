/*
 * One question type from the getTypes reply; toString joins all four fields with spaces, so id 3
 * with productType XR starts with "3 XR".
 */
package com.ralsadex.xr.web.feedback;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class FeedbackType {
    public long id;
    public String productType;
    public String name;
    public String description;

    @NonNull
    @Override
    public String toString() {
        return id + " " + productType + " " + name + " " + description;
    }
}
