/*
 * Static helpers that treat null and empty collections, arrays and maps alike, check index bounds,
 * merge, trim and de-duplicate lists, compare lists ignoring order, and join map entries into a
 * key-sorted "key=value&..." string.
 */
package com.galdetia.pocstar.common.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class CollectionUtil {

    public static String toString(List list) {
        if (CollectionUtil.isEmpty(list)) {
            return "";
        }

        return list.toString();
    }

    public static boolean illegalIndex(Object[] array, int index) {
        // The valid range is 0 to length-1; a null array throws NullPointerException.
        return index < 0 || index >= array.length;
    }

    public static boolean validIndex(Object[] array, int index) {
        return !illegalIndex(array, index);
    }


    public static boolean isEmpty(Map dataMap) {
        return dataMap == null || dataMap.size() == 0;
    }


    public static boolean isEmpty(long... array) {
        return (null == array || array.length == 0);
    }


    public static boolean isEmpty(Collection c) {
        return (null == c || c.size() == 0);
    }


    public static boolean isNotEmpty(Collection... array) {
        // True only when at least one collection is passed and none of them is null or empty.
        if (null == array || array.length <= 0) {
            return false;
        }
        for (Collection collection : array) {
            if (isEmpty(collection)) {
                return false;
            }
        }
        return true;
    }


    public static <E> int size(Collection<E> collection) {
        return collection == null ? 0 : collection.size();
    }


    public static boolean isNotEmpty(long... array) {
        return !isEmpty(array);
    }


    public static String printIfEmpty(Collection c) {
        if (isEmpty(c)) {
            return "数据为空";
        } else {
            return c.toString();
        }
    }


    public static boolean isValidIndex(Collection listData, int position) {
        // Null or empty collections are always invalid; otherwise the position must lie in
        // 0..size-1.
        if (isNotEmpty(listData) && position >= 0 && position < listData.size()) {
            return true;
        }
        return false;
    }


    public static boolean isInvalidIndex(Collection listData, int position) {
        return !isValidIndex(listData, position);
    }


    public static <T> List<T> removeDuplicate(List<T> list) {
        // Mutates and returns the same list; order follows the HashSet, not the original list, and
        // a null list throws.
        HashSet<T> h = new HashSet<T>(list);
        list.clear();
        list.addAll(h);
        return list;
    }


    public static <T> List<T> contact(List<T> list1, List<T> list2) {
        if (list1 == null) {
            // When either list is null the other list itself is returned, not a copy; when both
            // are null the result is null.
            return list2;
        }
        if (list2 == null) {
            return list1;
        }
        List<T> resultList = new ArrayList<>(list1.size() + list2.size());
        resultList.addAll(list1);
        resultList.addAll(list2);
        return resultList;
    }

    /**
     * 将Map中的参数按key排序并拼接成字符串；
     */
    public static String mapSortedByKey(Map<String, String> signParams) {
        StringBuilder secretBuilder = new StringBuilder();
        // Example: {b=2, a=1} becomes "a=1&b=2"; an empty map gives "", and a null value is
        // written as "null".
        List<String> signKeyList = new ArrayList<>(signParams.keySet()); //获取所有参数
        Collections.sort(signKeyList); //按ASCII码从小到大排序
        for (int i = 0; i < signKeyList.size(); i++) {
            String key = signKeyList.get(i);
            if (i == signKeyList.size() - 1) {// 拼接时，不包括最后一个&字符
                secretBuilder.append(key).append("=").append(signParams.get(key));
            } else {
                secretBuilder.append(key).append("=").append(signParams.get(key)).append("&");
            }
        }
        return secretBuilder.toString();
    }


    public static <T> List<T> subList(List<T> list, int limitCount) {
        if (list == null) {
            return null;
        }
        // Returns the caller's list when it already fits; otherwise the result is a view backed by
        // it. A negative limitCount throws IndexOutOfBoundsException.
        if (list.size() <= limitCount) {
            return list;
        } else {
            return list.subList(0, limitCount);
        }
    }

    /**
     * 两个集合是否相等
     *
     * @param list1 集合1
     * @param list2 集合2
     * @return 是否相等
     */
    public static <T> boolean equals(final List<T> list1, final List<T> list2) {
        // Two empty lists are reported as not equal.
        if (isEmpty(list1) || isEmpty(list2)) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }
        List<T> remaining = new ArrayList<>(list1);
        for (T item : list2) {
            // Each remove drops one matching occurrence, so duplicates must match in number:
            // [a,a,b] against [a,b,b] fails on the second b.
            if (!remaining.remove(item)) {
                return false;
            }
        }
        return true;
    }


}
