/*
 * Stand-in for okrx2's ObservableBody (com.lzy.net:okrx2, not served here): runs an OkGo request
 * as an RxJava 2 Observable that emits the converted body of a 2xx answer once (an error
 * otherwise); disposing it cancels the call. Written from the callers in this tree.
 */
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;

import okhttp3.Call;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {

    @Override
    public Observable<T> adapt(Request<T, ?> request) {
        return Observable.create(emitter -> {
            Call call = request.rawCall(null);
            emitter.setCancellable(call::cancel);
            T body;
            try {
                body = request.executeForBody(call);
            } catch (Throwable t) {
                emitter.tryOnError(t);
                return;
            }
            if (body == null) {
                emitter.tryOnError(new NullPointerException("empty body"));
                return;
            }
            emitter.onNext(body);
            emitter.onComplete();
        });
    }
}
