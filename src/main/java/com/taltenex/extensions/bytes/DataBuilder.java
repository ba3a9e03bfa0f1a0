/*
 * Builds a flat little-endian record. An int adds four bytes. A string or byte array is copied
 * into its own direct buffer and added as a four-byte length plus the eight-byte address that
 * CNative returns. build copies the collected bytes into a new direct buffer of exactly that size.
 */
package com.taltenex.extensions.bytes;

import com.taltenex.jnative.c.CNative;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class DataBuilder {
    private ArrayList<Byte> mByteList;
    // Direct copies whose addresses are stored in the record; kept reachable while the builder lives.
    private final ArrayList<ByteBuffer> mBuffers = new ArrayList<ByteBuffer>();

    public static DataBuilder create() {
        return new DataBuilder();
    }

    public DataBuilder() {
        mByteList = new ArrayList<Byte>();
    }

    public void clear() {

    }

    public DataBuilder append(final int value) {
        ByteUtil.write(mByteList, value);
        return this;
    }

    public DataBuilder append(String v) {
        append(v.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public DataBuilder append(final byte[] data) {

        ByteBuffer buffer = ByteBuffer.allocateDirect(data.length);

        buffer.put(data);
        mBuffers.add(buffer);
        // Each byte-array entry takes 12 bytes in the record; for example, a 5-byte array adds 05
        // 00 00 00 followed by the address.
        long pBuffer = CNative.getDirectBufferAddress(buffer);

        // 记录长度
        ByteUtil.write(mByteList, data.length);
        // 传入指针
        ByteUtil.write(mByteList, pBuffer);

        return this;
    }

    public ByteBuffer build() {
        ByteBuffer buf = ByteBuffer.allocateDirect(mByteList.size());
        for (int i = 0; i < mByteList.size(); i++) {
            buf.put(mByteList.get(i));
        }
        return buf;
    }
}
