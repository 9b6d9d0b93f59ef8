package com.galdetia.pocstar.common.utils;

import java.nio.charset.Charset;

public class EncryptUtils {
    private static String defKey = "123456789abc";

    public static String encrypt(String str) {
        return encrypt(str, defKey);
    }

    public static String decrypt(String str) {
        return decrypt(str, defKey);
    }

    public static String encrypt(String src, String k) {
        char[] key = k.toCharArray();
        int keyLen = key.length;
        char[] buffer = src.toCharArray();
        int bufLen = buffer.length;
        for (int i = 0; i < bufLen; i++) {
            buffer[i] += key[i / keyLen];
        }
        return new String(buffer);
    }

    public static String decrypt(String src, String k) {
        char[] key = k.toCharArray();
        int keyLen = key.length;
        char[] buffer = src.toCharArray();
        int bufLen = buffer.length;
        for (int i = 0; i < bufLen; i++) {
            buffer[i] -= key[i / keyLen];
        }
        return new String(buffer);
    }

    // 密钥
    private final static String key0 = "";
    // 字符集
    private static final Charset charset = Charset.forName("UTF-8");
    // 转换成字节
    private static byte[] keyBytes = key0.getBytes(charset);  

    /** 
     * 加密 
     * @return 加密后的字符串 
     */  
    public static String encode(String data){  
        byte[] bt = data.getBytes(charset);  
        int iLen = bt.length;  
        for(int i = 0; i < iLen; i++)  {  
            for(byte b : keyBytes)  {  
                bt[i] = (byte) (bt[i] ^ b);  
            }  
        }  
        return new String(bt);  
    }  
      
    /** 
     * 解密 
     * @return 解密后的字符串 
     */  
    public static String decode(String data){  
        byte[] bt = data.getBytes(charset);  
        int iLen = bt.length;  
        for(int i = 0; i < iLen; i++)  {  
            for(byte b : keyBytes)  {  
                bt[i] = (byte) (bt[i] ^ b);  
            }  
        }  
        return new String(bt);  
    }

    public static void main(String[] args) {
        String key = encode("");
        System.out.println(key);
        System.out.println(decode(key));
    }
}
