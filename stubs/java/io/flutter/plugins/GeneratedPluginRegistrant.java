/*
 * Stand-in for the registrant the Flutter tool generates for the app's plugins. No Flutter plugin
 * is part of this build, so there is nothing to register.
 */
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
