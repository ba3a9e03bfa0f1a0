/*
 * Stand-in for Flutter's PlatformView: an Android view that a Flutter UI embeds.
 */
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {

    View getView();

    void dispose();
}
