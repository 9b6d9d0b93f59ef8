package com.galdetia.pocstar.base.biz.filter;

/**
 * 列表检索的匹配规则
 */
public interface FilterCallback<T> {
    boolean isMatch(T item, String constraint);
}
