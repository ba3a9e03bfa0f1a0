/*
 * Dialog that hides the soft keyboard before dismissing when an EditText holds focus. It uses the
 * Context passed to its constructor to reach the input method service.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class DialogImm extends Dialog {

    /**
     * Set only by the three-argument constructor; the other constructors leave it null.
     */
    public View view;

    public Context context;

    public DialogImm(Context context) {
        super(context);
        this.context = context;
    }

    public DialogImm(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public DialogImm(Context context, int theme, View view) {
        super(context, theme);
        this.context = context;
        this.view = view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        //先隐藏键盘在隐藏dialog
        if (getCurrentFocus() instanceof EditText) {
            // Only an EditText focus triggers this. With another view focused, or none, the dialog
            // is dismissed and the keyboard is left untouched.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); //强制隐藏键盘
        }
        super.dismiss();
    }

}
