/*
 * File categories, each with a fixed int value from 1 to 4.
 */
package com.taltenex.jnative.datas;

public enum QueryFileType {
    Image(1),
    Video(2),
    SpaceVideo(3),
    ExportedRoot(4);

    public int value;
    QueryFileType(int i){
        this.value=i;
    }
}
