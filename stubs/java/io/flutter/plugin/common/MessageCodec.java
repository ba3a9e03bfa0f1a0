/*
 * Stand-in for Flutter's MessageCodec: the type of the codec that decodes a platform view's
 * creation arguments.
 */
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
