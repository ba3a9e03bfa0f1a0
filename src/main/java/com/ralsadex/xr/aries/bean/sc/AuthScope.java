/*
 * Maps each authorization scope constant to the fixed string value that getScope returns.
 */
package com.ralsadex.xr.aries.bean.sc;

public enum AuthScope {
    USER_INFO("get_user_info"),
    PHONE("get_phone"),
    BASE_INFO("get_base_info");


    private final String scope;

    AuthScope(String scope) {
        this.scope = scope;
    }

    public final String getScope() {
        return scope;
    }

}
