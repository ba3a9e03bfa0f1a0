/*
 * Packs float and long varargs into little-endian byte arrays and concatenates byte arrays in
 * argument order into one new array.
 */
package com.priveto.xr.sdk.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;

public class ByteUtil {

    public static byte[] float2ByteArray(float... value) {
        final int len = Float.BYTES;
        ByteBuffer bb = ByteBuffer.allocate(len * value.length);
        // The order must be set before asFloatBuffer(), because the view takes the byte order at
        // creation; for example 1.0f is written as 00 00 80 3F.
        bb.order(ByteOrder.LITTLE_ENDIAN);
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(value);

        // The float view writes through to bb's backing array, so bb.array() already holds the
        // packed values; calling with no arguments returns a zero-length array.
        return bb.array();
    }

    public static byte[] long2ByteArray(long... value) {
        final int len = Long.BYTES;
        ByteBuffer bb = ByteBuffer.allocate(len * value.length);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        LongBuffer lb = bb.asLongBuffer();
        lb.put(value);

        return bb.array();
    }

    /**
     * Two passes: the first sums the lengths to size the result, the second copies each array at
     * its running offset; a null element throws NullPointerException.
     */
    public static byte[] combineByteArray(byte[]... value) {
        int totalLength = 0;
        for (byte[] data : value) {
            totalLength += data.length;
        }

        byte[] result = new byte[totalLength];
        int pos = 0;
        for (byte[] data : value) {
            System.arraycopy(data, 0, result, pos, data.length);
            pos += data.length;
        }
        return result;
    }

}
