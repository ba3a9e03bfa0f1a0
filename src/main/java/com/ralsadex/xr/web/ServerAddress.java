package com.ralsadex.xr.web;

/**
 * The setting that points the app's servers at another machine: when the system property
 * xr.server holds a base address (for example http://127.0.0.1:8090), of() puts it in place of the
 * scheme and host of a server address, keeping the path; unset, addresses stay as the code gives
 * them.
 */
public final class ServerAddress {

    public static final String PROPERTY = "xr.server";

    private ServerAddress() {
    }

    public static String of(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return base + (path < 0 ? "" : url.substring(path));
    }
}
