/*
 * Builds a fixed set of client-side Error values, each with a negative code from -1 to -8 and a
 * message read from string resources, and exposes them through getters on the single INSTANCE. All
 * values are created once in the static initializer. The application returned by AppGlobals must
 * therefore be available before this class is first touched. Callers forward these shared objects
 * rather than constructing new errors for these cases.
 */
package com.ralsadex.xr.aries.common.net.data.base;

import com.ralsadex.xrmanager.main.R;

import k8.AppGlobals;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Desc: 请求出现的异常，错误类
 */
public final class ApiError {

    /**
     * This is the only instance, because the constructor is private and every getter reads static
     * fields anyway.
     */
    public static final ApiError INSTANCE = new ApiError();
    private final static Error dataIsNull;
    private final static Error httpStatusCodeError;
    private final static Error unknownException;
    private final static Error socketTimeOutCodeError;
    private final static Error connectCodeError;
    private final static Error tokenExpiredException;
    private final static Error jsonParseException;
    private final static Error netNotAvailable;

    static {

        // Messages are looked up once at class load, so they keep the language that was active at
        // that moment even if the locale changes later.
        String dataIsNullTip = AppGlobals.INSTANCE.getApplication().getString(R.string.api_error_tip1);
        Intrinsics.checkNotNullExpressionValue(dataIsNullTip, "BaseNetWork.application.\u2026(R.string.api_error_tip1)");
        // Code -1. Every error below is built with the same trailing arguments 4 and null and
        // differs only in its code and message.
        dataIsNull = new Error(-1, dataIsNullTip, null);

        String errorCodeTip = AppGlobals.INSTANCE.getApplication().getString(R.string.api_error_tip2);
        Intrinsics.checkNotNullExpressionValue(errorCodeTip, "BaseNetWork.application.\u2026(R.string.api_error_tip2)");
        httpStatusCodeError = new Error(-2, errorCodeTip, null);


        String unknownErrorTip = AppGlobals.INSTANCE.getApplication().getString(R.string.api_error_tip3);
        Intrinsics.checkNotNullExpressionValue(unknownErrorTip, "BaseNetWork.application.\u2026(R.string.api_error_tip3)");
        unknownException = new Error(-3, unknownErrorTip, null);


        String timeOutTip = AppGlobals.INSTANCE.getApplication().getString(R.string.api_error_tip4);
        Intrinsics.checkNotNullExpressionValue(timeOutTip, "BaseNetWork.application.\u2026(R.string.api_error_tip4)");
        socketTimeOutCodeError = new Error(-4, timeOutTip, null);

        String connetErrorTip = AppGlobals.INSTANCE.getApplication().getString(R.string.api_error_tip5);
        Intrinsics.checkNotNullExpressionValue(connetErrorTip, "BaseNetWork.application.\u2026(R.string.api_error_tip5)");
        connectCodeError = new Error(-5, connetErrorTip, null);

        // Reads api_error_tip5, the same resource as connectCodeError, so these two errors carry
        // identical text and only codes -6 and -5 tell them apart.
        String tokenExpiredTip = AppGlobals.INSTANCE.getApplication().getString(R.string.api_error_tip5);
        Intrinsics.checkNotNullExpressionValue(tokenExpiredTip, "BaseNetWork.application.\u2026(R.string.api_error_tip5)");
        tokenExpiredException = new Error(-6, tokenExpiredTip, null);

        String jsonParseTip = AppGlobals.INSTANCE.getApplication().getString(R.string.api_error_tip6);
        Intrinsics.checkNotNullExpressionValue(jsonParseTip, "BaseNetWork.application.\u2026(R.string.api_error_tip6)");
        jsonParseException = new Error(-7, jsonParseTip, null);

        // Reads api_error_tip1, the same resource as dataIsNull, so code -8 versus -1 is what
        // distinguishes them.
        String netUnavilableTip = AppGlobals.INSTANCE.getApplication().getString(R.string.api_error_tip1);
        Intrinsics.checkNotNullExpressionValue(netUnavilableTip, "BaseNetWork.application.\u2026(R.string.api_error_tip1)");

        netNotAvailable = new Error(-8, netUnavilableTip, null);
    }

    private ApiError() {
    }

    /**
     * Each getter returns the same shared object on every call, so comparing by identity against
     * it works.
     */
    public final Error getConnectCodeError() {
        return connectCodeError;
    }

    public final Error getDataIsNull() {
        return dataIsNull;
    }

    public final Error getHttpStatusCodeError() {
        return httpStatusCodeError;
    }

    public final Error getJsonParseException() {
        return jsonParseException;
    }

    public final Error getNetNotAvailable() {
        return netNotAvailable;
    }

    public final Error getSocketTimeOutCodeError() {
        return socketTimeOutCodeError;
    }

    public final Error getTokenExpiredException() {
        return tokenExpiredException;
    }

    public final Error getUnknownException() {
        return unknownException;
    }
}
