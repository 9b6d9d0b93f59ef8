package com.galdetia.pocstar.common.lang.callback;

/**
 * 三参数通用回调
 *
 * @param <F> 第一个参数类型
 * @param <S> 第二个参数类型
 * @param <T> 第三个参数类型
 */
public interface ThirdCallback<F, S, T> {
    /**
     * 执行方法
     *
     * @param data1 第一个参数
     * @param data2 第二个参数
     * @param data3 第三个参数
     */
    void invoke(F data1, S data2, T data3);
}
