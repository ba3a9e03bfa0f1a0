/*
 * Holds the input connection that BridgeEditText hands to the input method in place of its own;
 * the side that owns the connection registers it here.
 */
package common;

import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;

public final class ImeConnectionHolder {

    public static WeakReference<InputConnection> connectionRef;

    private ImeConnectionHolder() {
    }
}
