/*
 * Base listener whose two methods return null and -1 by default, so subclasses override only the
 * payload form they handle.
 */
package com.taltenex.jnative.callbacks;

import com.taltenex.jnative.NativeDataEventType;

import java.nio.ByteBuffer;

public abstract class NativeEventCallBack {

    public ByteBuffer callbackDD(ByteBuffer params, int event, NativeDataEventType eventType) {
        return null;
    }

    public long callbackLL(long params, int event, NativeDataEventType eventType) {
        return -1;
    }
}
