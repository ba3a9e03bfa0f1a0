/*
 * Stand-in for Flutter's PlatformViewFactory: builds the platform views of one view type, with the
 * codec that decodes their creation arguments.
 */
package io.flutter.plugin.platform;

import android.content.Context;

import io.flutter.plugin.common.MessageCodec;

public abstract class PlatformViewFactory {

    public PlatformViewFactory(MessageCodec<Object> createArgsCodec) {
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}
