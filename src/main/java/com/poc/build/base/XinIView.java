/*
 * Lets a view collect RxJava subscriptions; the default ignores them.
 */
package com.poc.build.base;

import io.reactivex.disposables.Disposable;

public interface XinIView{

    // 添加订阅
    default void addDisposable(Disposable disposable) {}

}
