/*
 * Stand-in for the engine's Dart executor, the binary messenger of the Dart isolate. No isolate
 * runs here, so a message sent to it is logged and goes no further.
 */
package io.flutter.embedding.engine.dart;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {

    @Override
    public void send(String channel, String message) {
        Log.i("DartExecutor", "no Dart isolate runs: " + channel + " " + message + " dropped");
    }
}
