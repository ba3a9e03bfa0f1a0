/*
 * Builds the view of one tab for XRTabLayout.setTabs; the view must be an XRView.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.view.View;

public interface TabWidgetGenerator {
    View createTab(int index, XRTabInfo info);
}
