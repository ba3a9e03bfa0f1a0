/*
 * Java side of a native bridge: it loads the c_native library, caches a platform code read from
 * native code, and declares native calls that pass events with ByteBuffer or long payloads, plus
 * Callback, through which native code can call back into Java.
 */
package com.taltenex.jnative.c;

import java.nio.ByteBuffer;

public class CNative {
    /**
     * Stays -1 until initNative runs.
     */
    public static int androidCurrentPlatfromCode = -1;

    public static int getCurrentPlatfromCode(){
        return androidCurrentPlatfromCode;
    }

    public static void initNative()
    {
        androidCurrentPlatfromCode = getNATIVEANDROID();
        System.out.println("本地code:" + androidCurrentPlatfromCode);
    }

    public static native int getNATIVEANDROID();

    public static native void registNativeCallBack(Callback callback);
    public static native void toFlutterAsyncCallD(int event, int paramType, ByteBuffer params, int length);
    public static native void toFlutterAsyncCallL(int event, int paramType, long params);
    public static native long toUnityDL(int event, int paramType, ByteBuffer params, int length);
    public static native long getDirectBufferAddress(ByteBuffer buffer);

    static {
        System.loadLibrary("c_native");
    }

    public interface Callback {
        ByteBuffer callbackDD(ByteBuffer params, int event, int paramType);
        long callbackLL(long params, int event, int paramType);
    }
}
