package com.galdetia.pocstar.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * wav 文件工具
 */
public class WavUtils {

    private static final int HEADER_SIZE = 44;

    /**
     * PCM 数据的 wav 文件头
     *
     * @param totalAudioLen PCM 数据长度（字节）
     * @param sampleRate    采样率
     * @param channels      声道数
     * @param sampleBits    采样位数（8 或 16）
     */
    public static byte[] generateWavFileHeader(int totalAudioLen, int sampleRate, int channels, int sampleBits) {
        int byteRate = sampleRate * channels * sampleBits / 8;
        ByteBuffer header = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        header.put(new byte[]{'R', 'I', 'F', 'F'});
        header.putInt(totalAudioLen + HEADER_SIZE - 8);
        header.put(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
        header.putInt(16);
        header.putShort((short) 1);
        header.putShort((short) channels);
        header.putInt(sampleRate);
        header.putInt(byteRate);
        header.putShort((short) (channels * sampleBits / 8));
        header.putShort((short) sampleBits);
        header.put(new byte[]{'d', 'a', 't', 'a'});
        header.putInt(totalAudioLen);
        return header.array();
    }

    /**
     * 在 PCM 文件前加上文件头
     */
    public static void writeHeader(File file, byte[] header) throws IOException {
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(header);
            out.write(data);
        }
    }

    /**
     * wav 文件的时长（毫秒），读取失败返回 -1
     */
    public static long getWavDuration(String path) {
        try (InputStream in = new FileInputStream(path)) {
            byte[] riff = new byte[12];
            if (in.read(riff) != 12 || riff[0] != 'R' || riff[8] != 'W') {
                return -1;
            }
            long byteRate = 0;
            byte[] chunk = new byte[8];
            while (in.read(chunk) == 8) {
                ByteBuffer buffer = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
                String id = new String(chunk, 0, 4, "US-ASCII");
                long size = buffer.getInt(4) & 0xFFFFFFFFL;
                if ("fmt ".equals(id)) {
                    byte[] fmt = new byte[(int) size];
                    if (in.read(fmt) != fmt.length) return -1;
                    byteRate = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN).getInt(8) & 0xFFFFFFFFL;
                } else if ("data".equals(id)) {
                    return byteRate > 0 ? size * 1000 / byteRate : -1;
                } else if (in.skip(size) != size) {
                    return -1;
                }
            }
        } catch (Exception ignored) {
        }
        return -1;
    }
}
