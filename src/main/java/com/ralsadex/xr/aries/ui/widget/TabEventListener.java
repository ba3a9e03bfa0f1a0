/*
 * Receives XRTabLayout's tab events: selection changes from clicks or setCurrentTab, and hover on
 * a tab, each with the tab's index, view and info.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.view.View;

public interface TabEventListener {
    void onTabSelect(int index, View tab, XRTabInfo info);

    void onTabUnSelect(int index, View tab, XRTabInfo info);

    void onHoverEnter(int index, View tab, XRTabInfo info);

    void onHoverExit(int index, View tab, XRTabInfo info);
}
