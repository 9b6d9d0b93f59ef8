/*
 * Turns strings and files into lowercase hexadecimal MD5 digests. Strings are encoded as UTF-8 and
 * digested in one call by md5, then rendered by toHex. Files are streamed through a digest in
 * 1024-byte chunks and rendered by bytesToHexString, which gives the same two-characters-per-byte
 * output. Failures are logged or printed and become an empty string, except in hash, which falls
 * back to its input.
 */
package com.galdetia.pocstar.common.utils;

import android.text.TextUtils;
import android.util.Log;

import com.galdetia.pocstar.common.biz.log.LogManger;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class Md5Utils {

    private static final String TAG = Md5Utils.class.getCanonicalName();

    /**
     * Masks each byte with 0xFF so negative bytes become 0..255, and pads values below 16 with a
     * leading zero. For example, 0x0A gives "0a" and -1 gives "ff", so the output is always twice
     * as long as the input.
     */
    private static String toHex(byte[] buffer) {
        if (buffer == null)
            return "";
        StringBuffer strBuf = new StringBuffer(buffer.length * 2);
        int i;
        for (int j = 0; j < buffer.length; j++) {
            i = buffer[j] & 0xFF;
            if (i < 16)
                strBuf.append("0");
            strBuf.append(Long.toString(i, 16));
        }
        return strBuf.toString();
    }

    /**
     * Empty or null input gives "". A null digest becomes "" through toHex. Any other exception
     * makes the method return the original string unchanged.
     */
    public static String hash(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }

        try {
            String result = toHex(md5(s));
            if (TextUtils.isEmpty(result))
                return "";
            return new String(result.getBytes("UTF-8"), "UTF-8");
        } catch (Exception e) {
            LogManger.print(Log.ERROR, TAG, "e= " + e.toString());
        }
        return s;

    }

    private static byte[] md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes("UTF-8"));
            byte[] messageDigest = digest.digest();
            return messageDigest;
        } catch (Exception e) {
            LogManger.print(Log.ERROR, TAG, "e= " + e.toString());
        }
        return null;
    }

    public static String getFileMd5(String folder, String filename) {
        File filePath = new File(folder, filename);
        String md5Value = getFileMd5(filePath);
        LogManger.print(Log.DEBUG, TAG, md5Value + " filePath= " + filePath.getAbsolutePath());
        return md5Value;
    }

    public static String getFileMd5(File file) {
        // Directories and missing paths are not hashed and give "".
        if (!file.isFile()) {
            return "";
        }
        MessageDigest digest;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // read returns -1 at end of file, and only the len bytes actually read reach the
            // digest, so a short final chunk never includes stale buffer contents.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
            return bytesToHexString(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null) {
            return "";
        }
        if (src.length <= 0) {
            return "";
        }
        for (byte aSrc : src) {
            int v = aSrc & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }
}
