/*
 * Wraps a CgResult and forwards doSuccess and doFailed to its success and failure dispatch
 * methods. This lets callers trigger the registered callbacks without calling the internally named
 * methods.
 */
package com.ralsadex.xr.aries.common.net.data.base;

import kotlin.jvm.internal.Intrinsics;

public final class CgResultWrapper<T> {

    private final CgResult<T> base;

    public CgResultWrapper(CgResult<T> base) {
        Intrinsics.checkNotNullParameter(base, "base");
        this.base = base;
    }

    public final CgResult<T> getBase() {
        return this.base;
    }

    public final void doSuccess(T data) {
        this.base.success$app_mainRelease(data);
    }

    public final void doFailed(Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.base.failed$app_mainRelease(error);
    }
}
