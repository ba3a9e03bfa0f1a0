/*
 * Holds one page of file entries with its key, page number, increament and error, and writes them
 * into a byte list.
 */
package com.taltenex.jnative.datas;

import com.taltenex.extensions.bytes.ByteUtil;
import com.taltenex.extensions.bytes.NSDataBase;

import java.util.List;
import java.util.Set;

public class NSFileList  extends NSDataBase{

    public String key;
    public int page;
    public int increament;
    public String error;
    public Set<NSFileInfo> lists;

    @Override
    public void serialize(List<Byte> adSerializeData) {
        ByteUtil.write(adSerializeData, key);
        ByteUtil.write(adSerializeData, page);
        ByteUtil.write(adSerializeData, increament);
        ByteUtil.write(adSerializeData ,error);
        // A null set is written as a count of 0, so the reader sees the same bytes as for an empty
        // set.
        if (lists == null) {
            ByteUtil.write(adSerializeData, 0);
            return;
        }
        ByteUtil.write(adSerializeData, lists.size());
        // Entries are written in the set's iteration order.
        for (NSFileInfo list : lists) {
            ByteUtil.wirteData(adSerializeData, list);
        }
    }

    public NSFileList() {
    }

}
