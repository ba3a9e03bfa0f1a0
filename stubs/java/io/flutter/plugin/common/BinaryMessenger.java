/*
 * Stand-in for Flutter's BinaryMessenger: what carries channel messages to the Dart side.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void send(String channel, String message);
}
