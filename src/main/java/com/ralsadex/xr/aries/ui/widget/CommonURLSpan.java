/*
 * Clickable span that opens a given activity instead of a URL and can pass a type string. Opening
 * WebViewActivity is gated on UiHelpers.isNetworkUp. The link text is drawn in a fixed blue with no
 * underline.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Toasts;
import androidx.lifecycle.UiHelpers;

import com.ralsadex.xr.aries.ui.activity.WebViewActivity;
import com.ralsadex.xrmanager.main.R;

public final class CommonURLSpan extends URLSpan {

    private final Activity context;
    private final String type;
    private final Class<? extends Activity> activityClass;


    public CommonURLSpan(@NonNull Activity context, @NonNull Class<? extends Activity> activityClass, String type) {
        // The URL is left empty because onClick is overridden and never reads it.
        super("");
        this.context = context;
        this.activityClass = activityClass;
        this.type = type;
    }

    @Override
    public void onClick(@NonNull View view) {
        Intent intent = new Intent(this.context, this.activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null type leaves the intent without a type extra.
        if (this.type != null) {
            intent.putExtra("type", this.type);
        }

        // The check is by exact class identity, so a subclass of WebViewActivity is started
        // without the UiHelpers.isNetworkUp guard.
        if (activityClass == WebViewActivity.class) {
            // When UiHelpers.isNetworkUp returns false for the application context, Toasts.show
            // receives the activity and the network-error string, and nothing is started.
            if (!UiHelpers.isNetworkUp(this.context.getApplicationContext())) {
                Toasts.show(this.context, this.context.getString(R.string.net_error_tip1_net_exception));
            } else {
                this.context.startActivity(intent);
            }
        } else {
            this.context.startActivity(intent);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.parseColor("#2D5BFF"));
        paint.setUnderlineText(false);
    }
}
