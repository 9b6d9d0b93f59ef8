/*
 * Converts between primitives and byte arrays, merges arrays and formats them as text or hex. The
 * short, int and short[] conversions are little-endian, lowest byte first. The long conversions
 * use ByteBuffer's default big-endian order, so toBytes(long) pairs with toLong but not with the
 * int helpers.
 */
package com.galdetia.pocstar.common.utils;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ByteUtils {

    public static byte[] toBytes(short number) {
        // Keeps the low 16 bits, lowest byte first; for example, 0x1234 gives {0x34, 0x12}.
        int temp = number;
        byte[] b = new byte[2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) temp;
            temp = temp >> 8;
        }
        return b;
    }

    /**
     * 整形转成byte数组（低位在前）
     *
     * @param number 整数
     * @return 4 字节数组
     */
    public static byte[] toBytes(int number) {
        int temp = number;
        byte[] b = new byte[4];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) temp;
            //将最低位保存在最低位
            temp = temp >> 8;
            // 向右移8位
        }
        return b;
    }


    public static byte[] toBytes(short[] sData) {
        int i, s = 0;
        int sL = sData.length;
        // Each short becomes two bytes, low byte first, so the output is twice as long; for
        // example, {0x0102} gives {0x02, 0x01}.
        byte[] rba = new byte[sL << 1];
        for (i = 0; i < sL; i++) {
            rba[s] = (byte) (sData[i] & 0xff);
            s++;
            rba[s] = (byte) (sData[i] >> 8 & 0xff);
            s++;
        }
        return rba;
    }


    public static byte[] toBytes(String s) {

        // Encodes with the platform default charset.
        return s.getBytes();
    }

    public static byte[] toBytes(long l) {

        // The buffer is big-endian, so 1L gives seven zero bytes followed by 1.
        ByteBuffer b = ByteBuffer.allocate(8);
        b.putLong(0, l);

        return b.array();
    }


    public static int toInt(byte[] bytes, int start) {
        int ret = 0;
        for (int i = 0; i < 4; i++) {
            // Reads four bytes from start, lowest byte first, so {1, 0, 0, 0} gives 1. The array
            // needs start + 4 <= length.
            ret |= (bytes[i + start] & 0xff) << (8 * i);
        }
        return ret;
    }

    public static int toInt(byte[] bytes) {
        return toInt(bytes, 0);
    }

    public static long toLong(byte[] bytes) {

        ByteBuffer b = ByteBuffer.allocate(8);
        // The bytes fill from index 0 and the rest stays zero, so shorter input becomes the
        // high-order bytes: {1} gives 0x0100000000000000. More than 8 bytes throws
        // BufferOverflowException.
        b.put(bytes, 0, bytes.length);
        // 从缓冲区起始位置读取
        return b.getLong(0);
    }

    public static short[] toShorts(byte[] bData) {
        int i, s = 0, ndx = 0;
        // An odd trailing byte is ignored, because the count of shorts is half the length rounded
        // down.
        int bdL = bData.length >> 1;
        short[] data = new short[bdL];
        for (i = 0; i < bdL; i++) {
            s = (bData[ndx++] & 0xff);
            data[i] = (short) (s | (bData[ndx++] & 0xff) << 8);
        }
        return data;
    }


    public static byte[] merger(byte[] first, byte[] second) {
        byte[] merger = new byte[first.length + second.length];
        System.arraycopy(first, 0, merger, 0, first.length);
        System.arraycopy(second, 0, merger, first.length, second.length);
        return merger;
    }


    /**
     * 字节数组转字符串（Arrays.toString 格式，如 [1, 2, 3]）
     *
     * @param b 字节数组
     * @return 字符串
     */
    public static String toString(byte[] b) {

        return Arrays.toString(b);
    }


    public static String byteArrayToHexString(byte[] b) {
        String[] hexStr = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
        String retStr = "";
        for (int i = 0; i < b.length; i++) {
            // Masks the byte to unsigned, then writes two uppercase hex digits, high nibble first;
            // for example, -1 gives "FF".
            int t = b[i] & 0xFF;
            retStr += hexStr[(t >> 4) & 0x0F];
            retStr += hexStr[t & 0x0F];
        }
        return retStr;
    }
}
