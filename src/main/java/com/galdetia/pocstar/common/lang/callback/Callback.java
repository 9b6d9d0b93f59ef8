package com.galdetia.pocstar.common.lang.callback;

/**
 * 通用回调（没有任何参数和返回值）
 */
public interface Callback {
    /**
     * 执行方法
     */
    void invoke();
}
