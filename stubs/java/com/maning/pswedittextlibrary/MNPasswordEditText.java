/*
 * Stand-in for com.maning.pswedittextlibrary.MNPasswordEditText (a library served by no registry
 * here): the code input that CodeEditView extends, a plain EditText here.
 */
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MNPasswordEditText extends EditText {
    public MNPasswordEditText(Context context) {
        super(context);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
