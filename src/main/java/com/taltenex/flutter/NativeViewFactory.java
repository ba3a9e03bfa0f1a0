/*
 * Hands Flutter a new NativeView for each platform-view request, decoding the creation arguments
 * with StandardMessageCodec and passing them on as a map.
 */
package com.taltenex.flutter;

import android.content.Context;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class NativeViewFactory extends PlatformViewFactory {
    public NativeViewFactory(){
        super(StandardMessageCodec.INSTANCE);
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        // A non-map argument throws ClassCastException here, while a null argument passes through
        // as null.
        Map<String, Object> params = (Map<String, Object>) args;
        return new NativeView(context, viewId, params);
    }
}
