/*
 * Holds optional failure and success callbacks. Callers register them with onFailed and onSuccess,
 * and failed$app_mainRelease or success$app_mainRelease later invoke whichever one is set.
 * Registering again replaces the earlier callback.
 */
package com.ralsadex.xr.aries.common.net.data.base;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 *  自定义成功失败回调
 **/
public class CgResult<T> {
    private Function1<? super Error, Unit> errorHandle;
    private Function1<? super T, Unit> successHandle;

    public final void onFailed(Function1<? super Error, Unit> errorFun) {
        Intrinsics.checkNotNullParameter(errorFun, "errorFun");
        this.errorHandle = errorFun;
    }

    public final void onSuccess(Function1<? super T, Unit> success) {
        Intrinsics.checkNotNullParameter(success, "success");
        this.successHandle = success;
    }

    public final void failed$app_mainRelease(Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Function1<? super Error, Unit> errorHandle = this.errorHandle;
        // With no error handler registered, the failure is silently dropped.
        if (errorHandle != null) {
            errorHandle.invoke(error);
        }
    }

    /**
     * Unlike the failure path, data is not null-checked, so a null payload is passed straight to
     * the success handler.
     */
    public final void success$app_mainRelease(T data) {
        Function1<? super T, Unit> successHandle = this.successHandle;
        if (successHandle != null) {
            successHandle.invoke(data);
        }
    }
}
