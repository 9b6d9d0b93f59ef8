/*
 * Like Runnable, but run returns a value of type T.
 */
package com.galdetia.pocstar.common.lang.runnable;

@FunctionalInterface // 函数式接口
public interface ReturnRunnable<T> {

    T run();
}
