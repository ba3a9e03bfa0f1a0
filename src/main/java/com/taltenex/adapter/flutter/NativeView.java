/*
 * Gives Flutter a platform view backed by one Android TextView. The constructor builds the view
 * once, getView returns that same instance each time, and dispose does nothing.
 */
package com.taltenex.adapter.flutter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

class NativeView implements PlatformView {
    @NonNull private final TextView textView;

    NativeView(@NonNull Context context, int id, @Nullable Map<String, Object> creationParams) {
        textView = new TextView(context);
        // With no unit given, TextView.setTextSize treats 72 as scaled pixels.
        textView.setTextSize(72);
        textView.setBackgroundColor(Color.rgb(255, 255, 255));
        // The id is the one the factory received from Flutter.
        textView.setText("Rendered on a native Android view (id: " + id + ")");
    }

    @NonNull
    @Override
    public View getView() {
        return textView;
    }

    @Override
    public void dispose() {}
}
