/*
 * What a presentation opened over the desktop (an app or the browser, ControlPresenter) asks of
 * the phone's activity: the keyboard for its input field, back to the launcher, and the report
 * that it closed (with the pointer's place to give back to the desktop).
 */
package control;

import android.view.View;

public interface ControlCallbacks {

    boolean hasControlPresentation();

    View getPresentationView();

    void requestLauncher();

    void showSearchInput();

    void hideKeyboard();

    void onTransitionDone();

    void onPresentationClosed(float x, float y);
}
