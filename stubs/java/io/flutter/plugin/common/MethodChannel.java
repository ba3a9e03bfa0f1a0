/*
 * Stand-in for Flutter's MethodChannel: a named channel that hands each method call, with its
 * arguments, to its messenger.
 */
package io.flutter.plugin.common;

public class MethodChannel {

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, method + " " + arguments);
    }
}
