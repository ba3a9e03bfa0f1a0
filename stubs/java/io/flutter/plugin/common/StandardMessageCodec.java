/*
 * Stand-in for Flutter's StandardMessageCodec, the default codec, as its shared instance.
 */
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {

    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
