/*
 * Generic envelope for server responses. It holds a code, a typed data payload, a message, a
 * timestamp and a separate error_code and error_msg pair, filled through setters and read through
 * getters.
 */
package com.ralsadex.xr.aries.common.net.data.base;

import kotlin.jvm.internal.Intrinsics;

/**
 * 服务器接口通用数据类
 */
public final class BaseHttpBean<T> {
    private int code;
    /**
     * The payload stays null until setData is called, so readers must handle a null data value.
     */
    private T data;
    /**
     * String fields start as empty strings rather than null, so a reader gets "" when nothing was
     * set. Only setError_msg has a not-null parameter check; setMsg and setTimestamp accept any
     * value.
     */
    private String msg = "";
    private String timestamp = ""; //服务器返回数据的时间值
    private int error_code;        //服务器返回的错误码
    private String error_msg = ""; //跟error_code 同理

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final int getError_code() {
        return this.error_code;
    }

    public final String getError_msg() {
        return this.error_msg;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public final void setError_msg(String error_msg) {
        Intrinsics.checkNotNullParameter(error_msg, "<set-?>");
        this.error_msg = error_msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
