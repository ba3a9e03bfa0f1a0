/*
 * Describes one file or folder entry and writes its fields into a byte list for transfer.
 */
package com.taltenex.jnative.datas;

import com.taltenex.extensions.bytes.ByteUtil;
import com.taltenex.extensions.bytes.NSDataBase;

import java.util.List;

public class NSFileInfo extends NSDataBase {

    public String path;
    public long date;
    public long duration;
    public boolean isStereo;
    public int pixelWidth;
    public int pixelHeight;
    public boolean isFolder;
    public int type;

    public NSFileInfo() {
    }


    @Override
    public void serialize(List<Byte> adSerializeData) {
        ByteUtil.write(adSerializeData, path);
        ByteUtil.write(adSerializeData, date);
        ByteUtil.write(adSerializeData, duration);
        ByteUtil.write(adSerializeData, isStereo);
        ByteUtil.write(adSerializeData, pixelWidth);
        ByteUtil.write(adSerializeData, pixelHeight);
        ByteUtil.write(adSerializeData, isFolder);
        ByteUtil.write(adSerializeData, type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
       // Equality and hashCode use only path, so a Set keeps one entry per path even when other
       // fields differ.
       return  path.equals(((NSFileInfo) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
