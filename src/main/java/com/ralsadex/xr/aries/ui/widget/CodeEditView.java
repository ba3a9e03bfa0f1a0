/*
 * Password-style code input that subclasses the library's MNPasswordEditText and only forwards the
 * three standard view constructors, so all input, drawing and attributes come from the parent
 * class.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.maning.pswedittextlibrary.MNPasswordEditText;

/**
 * @description:自定义密码输入框
 */
public final class CodeEditView extends MNPasswordEditText {

    public CodeEditView(@NonNull Context context) {
        super(context);
    }

    public CodeEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
