/*
 * Encodes values as little-endian bytes into a List<Byte> or a ByteBuffer, and copies strings and
 * byte lists into direct buffers ready for reading. Variable-length data is written as a four-byte
 * length followed by the bytes. The long helpers convert flags and numbers to and from a long
 * slot.
 */
package com.taltenex.extensions.bytes;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class ByteUtil {
   public static String readStr(ByteBuffer buffer)
   {
      if(buffer == null){
         return null;
      }
      System.out.println("  位置:"+buffer.position()+", limit: "+buffer.limit());
      // decode reads from position to limit and leaves position at limit.
      return StandardCharsets.UTF_8.decode(buffer).toString();
   }

   public static ByteBuffer writeStr(String str)
   {
      byte [] bytes = str.getBytes(StandardCharsets.UTF_8);
      ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
      // The buffer is exactly the byte count in size, and flip sets position to 0 and limit to
      // that count.
      buffer.put(bytes);
      ((Buffer) buffer).flip();
      return  buffer;
   }

   public static ByteBuffer listToByteBuffer(List<Byte> bytes)
   {
      int len = bytes.size();
      ByteBuffer buffer = ByteBuffer.allocateDirect(len);
      for (int i = 0; i < len; i++) {
         buffer.put(bytes.get(i));
      }
      ((Buffer) buffer).flip();
      return buffer;
   }

   public static ByteBuffer bytesToByteBuffer(byte[] bytes)
   {
      int len = bytes.length;
      // Four extra bytes hold the int length prefix; for example, 3 bytes give a 7-byte buffer: 03
      // 00 00 00 followed by the data.
      ByteBuffer buffer = ByteBuffer.allocateDirect(4+len);
      write(buffer,len);
      buffer.put(bytes);
      ((Buffer) buffer).flip();
      return buffer;
   }
   public static int write(List<Byte> list, long v)
   {
      // Lowest byte first: 0x0102 becomes 02 01 00 00 00 00 00 00.
      list.add((byte)(v & 255));
      list.add((byte)(v >> 8 & 255));
      list.add((byte)(v >> 16 & 255));
      list.add((byte)(v >> 24 & 255));

      list.add((byte)(v >> 32 & 255));
      list.add((byte)(v >> 40 & 255));
      list.add((byte)(v >> 48 & 255));
      list.add((byte)(v >> 56 & 255));

      return 8;
   }

   public static <T extends NSDataBase> void wirteData(List<Byte> list,T value)
   {
      value.serialize(list);
   }
   public static int write(List<Byte> list, byte [] buffer)
   {

      // buffer.length is an int, so the prefix is four bytes; the return value is the list's total
      // size after appending.
      write(list,buffer.length);
      for (byte b : buffer) {
         list.add(b);
      }
      return list.size();
   }

   public static int write(List<Byte> list, String str)
   {
      if(str == null || str.equals("")){
         // The literal 0 picks the int overload, so both null and empty write four zero bytes and
         // return 4.
         return write(list,0);
      }

      System.out.println("java 开始写指针:"+ list.size());
      byte [] bytes = str.getBytes(StandardCharsets.UTF_8);
      int count =  write(list,bytes.length);
      for (int i = 0; i < bytes.length; i++) {
         list.add(bytes[i]);
      }
      // Returns 4 plus the UTF-8 byte count; for example, "héllo" is 6 bytes and gives 10.
      return count + bytes.length;
   }

   public static int write(List<Byte> list, int v)
   {
      list.add((byte)(v & 255));
      list.add((byte)(v >> 8 & 255));
      list.add((byte)(v >> 16 & 255));
      list.add((byte)(v >> 24 & 255));

      return 4;
   }

   public static int write(ByteBuffer buffer, int v)
   {
      buffer.put((byte)(v & 255));
      buffer.put((byte)(v >> 8 & 255));
      buffer.put((byte)(v >> 16 & 255));
      buffer.put((byte)(v >> 24 & 255));
      return 4;
   }

   public static int write(ByteBuffer buffer, boolean v)
   {
      buffer.put((byte)(v?1:0));
      return 1;
   }

   public static int write(List<Byte> list, boolean v)
   {
      list.add((byte)(v?1:0));
      return 1;
   }

   public static long writeBool(boolean value){
      return  value? 1:0;
   }
   public static boolean readBool(long value){
      // Any positive value reads as true; zero and negative values read as false.
      return  value>0;
   }

   public static int readInt(long value){
      // The narrowing cast keeps only the low 32 bits.
      return (int)value;
   }

   public static float readFloat(long value){
      return (float)value;
   }
}
