/*
 * Makes the first occurrence of a keyword in a text view clickable with a CommonURLSpan that opens
 * the given activity with the given type.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 超链接 Span
 */
public final class CommonURLSpanKt {

    public static final void setUrlSpanFor(@NonNull Activity activity, @NonNull TextView tvProtocol, @NonNull String protocolText, @NonNull String keyword, @NonNull Class<? extends Activity> jumpPage, @NonNull String type) {
        SpannableString spannableString = new SpannableString(tvProtocol.getText());
        // The offset is searched in protocolText but applied to the view's current text, so both
        // must hold the keyword at the same position. If the keyword is absent, the view is left
        // untouched.
        int start = protocolText.indexOf(keyword);
        if (start >= 0) {
            spannableString.setSpan(new CommonURLSpan(activity, jumpPage, type), start, start + keyword.length(), 17);
            tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
            tvProtocol.setText(spannableString);
        }
    }
}
