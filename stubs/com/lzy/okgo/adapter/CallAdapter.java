/*
 * Part of the OkGo stand-in (com.lzy.net:okgo, not served here): turns a request into another
 * form of call, such as an RxJava Observable (com.lzy.okrx2.adapter.ObservableBody).
 */
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.base.Request;

public interface CallAdapter<T, R> {

    R adapt(Request<T, ?> request);
}
