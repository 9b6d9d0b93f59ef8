package com.galdetia.pocstar.common.lang.callback;

/**
 * 双参数通用回调
 *
 * @param <L> 左参数类型
 * @param <R> 右参数类型
 */
public interface PairCallback<L, R> {
    /**
     * 执行方法
     *
     * @param left  左参数
     * @param right 右参数
     */
    void invoke(L left, R right);
}
