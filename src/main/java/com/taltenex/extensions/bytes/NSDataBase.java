/*
 * Base type for ByteUtil.wirteData; this serialize adds nothing to the list.
 */
package com.taltenex.extensions.bytes;

import java.util.List;

public class NSDataBase {
     public  void serialize(List<Byte> writeCache){

     }
}
