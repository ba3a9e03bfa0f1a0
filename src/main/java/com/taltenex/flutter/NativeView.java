/*
 * Builds a white, large-text TextView that Flutter embeds as a native platform view, labelled with
 * the view id Flutter assigned.
 */
package com.taltenex.flutter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

class NativeView implements PlatformView {
    private final TextView textView;
    NativeView(Context context,int id, Map<String, Object> params) {
        textView = new TextView(context);
        textView.setTextSize(72.0f);
        textView.setBackgroundColor(Color.rgb(255, 255, 255));
        textView.setText("Rendered on a native Android view (id: " + id + ")");
    }

    @Override
    public View getView() {
        // Returns the single TextView made in the constructor, so Flutter gets the same view on
        // every call.
        return textView;
    }

    @Override
    public void dispose() {

    }
}
