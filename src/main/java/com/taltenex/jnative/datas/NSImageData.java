/*
 * Pairs a path with raw image bytes and serializes them into a byte list, path first.
 */
package com.taltenex.jnative.datas;

import com.taltenex.extensions.bytes.ByteUtil;
import com.taltenex.extensions.bytes.NSDataBase;

import java.util.List;

public class NSImageData extends NSDataBase{

    public String path;
    public byte[] imageData;

    public NSImageData() {
    }

    @Override
    public void serialize(List<Byte> adSerializeData) {
        ByteUtil.write(adSerializeData ,path);
        ByteUtil.write(adSerializeData ,imageData);
    }
}
