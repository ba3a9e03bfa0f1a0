package com.priveto.xr.sdk.listener;

/**
 * XR lifecycle listener. FxrApi keeps the registered listeners; no callback is defined yet.
 */
public interface XRLifecycleListener {
}
