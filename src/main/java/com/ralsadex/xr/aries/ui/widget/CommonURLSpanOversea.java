/*
 * Link span that opens a fixed activity on click, with no extras, flags or gate, and draws its
 * text in its own fixed colour with no underline.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

public class CommonURLSpanOversea extends URLSpan {

    private Activity context;
    private Class<? extends Activity> activityClass;


    public CommonURLSpanOversea(Activity context, Class<? extends Activity> activityClass) {
        super("");
        this.context = context;
        this.activityClass = activityClass;
    }

    @Override
    public void onClick(View view) {
        // Started from the stored Activity itself, so the intent carries no extras and no new-task
        // flag.
        Intent intent = new Intent(context, activityClass);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#4584E2"));
        ds.setUnderlineText(false);
    }
}
