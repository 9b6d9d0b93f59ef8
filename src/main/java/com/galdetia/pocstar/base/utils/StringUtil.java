package com.galdetia.pocstar.base.utils;

import android.os.Bundle;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串与 json 工具。
 * json 取值：parents 从外到内依次为所在的节点（如 getStringValue(json, "launcherModule", "ui")
 * 取 json.ui.launcherModule），节点的值也可以是一个存放 json 的字符串（如 "xin": "{\"check_ten\":true}"）。
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && a.toString().equals(b.toString());
    }

    public static boolean isIn(int value, int... values) {
        if (values != null) {
            for (int v : values) {
                if (v == value) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isNumeric(String text) {
        return !isEmpty(text) && text.matches("\\d+");
    }

    public static String nullIfEmpty(String text) {
        return isEmpty(text) ? null : text;
    }

    public static String nullIfObjectEmpty(Object object) {
        return ObjectUtils.isEmpty(object) ? null : object.toString();
    }

    /**
     * 拼接
     */
    public static String contact(Object... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    public static String join(Iterable<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }

    public static float parse2Float(String text, float def) {
        try {
            return Float.parseFloat(text.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static long parse2Long(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 大写的 32 位 md5
     */
    public static String md5(String text) {
        return EncryptUtils.encryptMD5ToString(text == null ? "" : text);
    }

    public static String bundle2String(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("Bundle{");
        for (String key : bundle.keySet()) {
            builder.append(key).append('=').append(bundle.get(key)).append(';');
        }
        return builder.append('}').toString();
    }

    /**
     * 把 json 中的 \\uXXXX 还原为字符
     */
    public static String unicodeJsonToString(String json) {
        if (json == null) {
            return null;
        }
        Matcher matcher = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(json);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            String ch = String.valueOf((char) Integer.parseInt(matcher.group(1), 16));
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(ch));
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    /**
     * 去掉包裹数组/对象的引号，并还原转义的引号（把存为字符串的 json 展开）
     */
    public static String replace(String json) {
        if (json == null) {
            return null;
        }
        return json.replace("\"[", "[")
                .replace("]\"", "]")
                .replace("\"{", "{")
                .replace("}\"", "}")
                .replace("\\\"", "\"");
    }

    /**
     * 取字符串值；值为对象或数组时返回其 json 文本；取不到返回 ""
     */
    public static String getStringValue(String json, String key, String... parents) {
        Object value = getValue(json, key, parents);
        return value == null ? "" : value.toString();
    }

    /**
     * 取数组值，元素以 "," 连接；值为字符串时原样返回；取不到返回 ""
     */
    public static String getStringArrayValue(String json, String key, String... parents) {
        Object value = getValue(json, key, parents);
        Object parsed = value instanceof String ? parse((String) value) : null;
        if (parsed instanceof JSONArray) {
            value = parsed;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < array.length(); i++) {
                if (i > 0) {
                    builder.append(',');
                }
                builder.append(array.opt(i));
            }
            return builder.toString();
        }
        return value == null ? "" : value.toString();
    }

    public static boolean getBooleanValue(String json, String key, String... parents) {
        return getBooleanValue(json, key, false, parents);
    }

    public static boolean getBooleanValue(String json, String key, boolean def, String... parents) {
        Object value = getValue(json, key, parents);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            if ("true".equalsIgnoreCase((String) value)) {
                return true;
            } else if ("false".equalsIgnoreCase((String) value)) {
                return false;
            }
        }
        return def;
    }

    public static Long getLongValue(long def, String json, String key, String... parents) {
        Object value = getValue(json, key, parents);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return (long) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException ignore) {
            }
        }
        return def;
    }

    /**
     * 依次进入 parents 节点后取 key 的值，取不到返回 null
     */
    private static Object getValue(String json, String key, String... parents) {
        Object node = parse(json);
        if (parents != null) {
            for (String parent : parents) {
                if (!(node instanceof JSONObject)) {
                    return null;
                }
                node = ((JSONObject) node).opt(parent);
                if (node instanceof String) {
                    node = parse((String) node);
                }
            }
        }
        if (!(node instanceof JSONObject)) {
            return null;
        }
        Object value = ((JSONObject) node).opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * 解析 json 文本为 JSONObject/JSONArray，不是 json 时返回 null
     */
    private static Object parse(String json) {
        if (isBlank(json)) {
            return null;
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            return (value instanceof JSONObject || value instanceof JSONArray) ? value : null;
        } catch (Exception e) {
            return null;
        }
    }
}
