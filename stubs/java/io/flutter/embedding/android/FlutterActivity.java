/*
 * Stand-in for the Flutter embedding's FlutterActivity, whose engine and Dart app (libflutter and
 * the compiled Dart code) cannot run on a JVM. Like the real one it creates its FlutterEngine in
 * onCreate and hands it to configureFlutterEngine; where the Flutter UI would draw it shows an
 * empty view.
 */
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureFlutterEngine(new FlutterEngine(this));
        setContentView(new FrameLayout(this));
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }
}
