package com.galdetia.pocstar.common.lang.callback;

/**
 * 单参数通用回调
 *
 * @param <T> 参数类型
 */
public interface SingleCallback<T> {
    /**
     * 执行方法
     *
     * @param data 参数
     */
    void invoke(T data);
}
