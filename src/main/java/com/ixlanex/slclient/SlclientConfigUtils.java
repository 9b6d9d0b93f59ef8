package com.ixlanex.slclient;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class SlclientConfigUtils {
    /**
     * 获取Assets 目录下的文件的内容
     *
     * @param pContext Context
     * @param strFile  文件名
     * @return 文件内容
     */
    public static String loadFromAssets(Context pContext, String strFile) {
        if (pContext == null) {
            return "";
        }
        String strBuffer = "";
        String str = "";
        try (InputStreamReader isr = new InputStreamReader(pContext.getAssets()
                    .open(strFile));
             BufferedReader reader = new BufferedReader(isr)) {
            while ((str = reader.readLine()) != null) {
                strBuffer += str;
            }
            return strBuffer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Long getLongValue(long def, String jsonString, String param, String...objName ){
        if( isBlank(jsonString) ){
            return def;
        }

        String jsonTemp = replace(jsonString);

        try {
            JSONObject jsonObject = new JSONObject(jsonTemp);
            if( isNotEmpty(objName)) {
                for (String name : objName) {
                    jsonObject = jsonObject.getJSONObject(name);
                }
            }
            return jsonObject.getLong(param);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }

    public static int getIntValue(int def, String jsonString, String param, String...objName ){
        if( isBlank(jsonString) ){
            return def;
        }

        String jsonTemp = replace(jsonString);

        try {
            JSONObject jsonObject = new JSONObject(jsonTemp);
            if( isNotEmpty(objName)) {
                for (String name : objName) {
                    jsonObject = jsonObject.getJSONObject(name);
                }
            }
            return jsonObject.getInt(param);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }

    public static boolean getBooleanValue(String jsonString, String param, boolean def, String... objName) {
        if (isBlank(jsonString)) {
            return def;
        }

        String jsonTemp = replace(jsonString);
        try {
            JSONObject jsonObject = new JSONObject(jsonTemp);
            if (isNotEmpty(objName)) {
                for (String name : objName) {
                    jsonObject = jsonObject.getJSONObject(name);
                }
            }
            return jsonObject.getBoolean(param);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }

    /**
     * <p>Checks that the array is not null, not empty and that none of its
     * CharSequences is null or empty.</p>
     *
     * @param text the CharSequences to check, may be null
     * @return {@code true} if the array has elements and all of them are
     * non-null and non-empty
     */
    public static boolean isNotEmpty(CharSequence... text) {
        if (text == null || text.length == 0) {
            return false;
        }

        for (CharSequence sequence : text) {
            if (isEmpty(sequence)) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>Checks if a CharSequence is whitespace, empty ("") or null.</p>
     *
     * <pre>
     * StringUtils.isBlank(null)      = true
     * StringUtils.isBlank("")        = true
     * StringUtils.isBlank(" ")       = true
     * StringUtils.isBlank("bob")     = false
     * StringUtils.isBlank("  bob  ") = false
     * </pre>
     *
     * @param text the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is
     * null, empty or whitespace
     */
    public static boolean isBlank(CharSequence text) {
        if (isEmpty(text)) {
            return true;
        }
        final int strLen = text.length();

        for (int i = 0; i < strLen; i++) {
            final char ch = text.charAt(i);
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>Checks if a CharSequence is empty ("") or null.</p>
     *
     * <pre>
     * StringUtils.isEmpty(null)      = true
     * StringUtils.isEmpty("")        = true
     * StringUtils.isEmpty(" ")       = false
     * StringUtils.isEmpty("bob")     = false
     * StringUtils.isEmpty("  bob  ") = false
     * </pre>
     *
     * @param text the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is empty or null
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * 去掉包裹数组/对象的引号，并还原转义的引号
     */
    private static String replace(String json) {
        return json.replace("\"[", "[")
                .replace("]\"", "]")
                .replace("\"{", "{")
                .replace("}\"", "}")
                .replace("\\\"", "\"");
    }
}
