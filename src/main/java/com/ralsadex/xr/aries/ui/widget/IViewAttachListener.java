/*
 * Callback pair fired when a view is attached to or detached from its window.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.view.View;

public interface IViewAttachListener {
    /**
     * 依附到窗口时调用
     * @param view 依附到窗口的控件
     */
    void onAttachedToWindow(View view);
    /**
     * 脱离窗口时调用
     * @param view 脱离窗口的控件
     */
    void onDetachedFromWindow(View view);
}
