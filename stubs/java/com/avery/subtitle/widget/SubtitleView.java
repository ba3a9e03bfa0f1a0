/*
 * Stand-in for com.avery.subtitle.widget.SubtitleView (a subtitle library served by no registry
 * here): the line of subtitles over the video, a plain TextView here.
 */
package com.avery.subtitle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SubtitleView extends TextView {
    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
