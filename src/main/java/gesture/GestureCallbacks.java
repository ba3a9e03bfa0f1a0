/*
 * What the launcher's desktop on the glasses (GesturePresentation) asks of the phone's activity:
 * open an app, the browser, the installer or the login page, switch the keep-alive service,
 * and leave.
 */
package gesture;

import browser.BrowserSettings;

public interface GestureCallbacks {

    void installApk(String path);

    void openLogin();

    void showAppPresentation(String pkg, String app, float x, float y);

    void showBrowserPresentation(String title, String url, float x, float y);

    void showPresentationWithSettings(String title, String url, BrowserSettings settings,
            boolean applyFullscreen, boolean applyLandscape, float x, float y);

    void setForegroundService(boolean start);

    void setGreyscale(boolean greyscale);

    void cancelPendingWork();

    boolean isActivityStopped();

    void dismissPresentation();

    void finishActivity();
}
