/*
 * Supplies the concrete FxrApi instance by returning the server class's singleton.
 */
package com.priveto.xr.sdk;

import com.priveto.xr.server.PriveToXRServer;

public final class FxrApiFactory {

    static public FxrApi obtain() {
        return PriveToXRServer.Get();
    }

    private FxrApiFactory() {
        // 禁止外部创建实例
    }
}
