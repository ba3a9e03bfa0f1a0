/*
 * Edit text that, when a shared connection is registered in ImeConnectionHolder, hands that
 * connection to the input method in place of its own.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import common.ImeConnectionHolder;

@SuppressLint("AppCompatCustomView")
public class BridgeEditText extends EditText {
    public BridgeEditText(Context context) {
        super(context);
    }

    public BridgeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The Go action is added before either branch, so it reaches the input method whether or
        // not the shared connection is used.
        outAttrs.imeOptions = outAttrs.imeOptions | EditorInfo.IME_ACTION_GO;
        // If the reference is missing or its referent is gone, the normal EditText connection is
        // built instead.
        if (ImeConnectionHolder.connectionRef == null || ImeConnectionHolder.connectionRef.get() == null) {
            InputConnection connection = super.onCreateInputConnection(outAttrs);
            outAttrs.imeOptions = outAttrs.imeOptions | EditorInfo.IME_ACTION_GO;
            return connection;
        }
        return ImeConnectionHolder.connectionRef != null ? ImeConnectionHolder.connectionRef.get() : null;
    }
}
