/*
 * Told when the pointer's hover enters or leaves an XR view.
 */
package com.ralsadex.xr.aries.ui.widget;

public interface XRHoverListener {
    void onHoverEnter();

    void onHoverExit();
}
