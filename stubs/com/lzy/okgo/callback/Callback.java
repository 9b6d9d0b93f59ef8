/*
 * Stand-in for OkGo's Callback (com.lzy.net:okgo, not served here): what a request reports to,
 * on the Android main thread; convertResponse runs on the network thread. Written from the
 * callers in this tree.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {

    /** Before the request goes out. */
    void onStart(Request<T, ? extends Request> request);

    /** A 2xx answer whose body converted. */
    void onSuccess(Response<T> response);

    /** No answer, a non-2xx answer, or a body that failed to convert. */
    void onError(Response<T> response);

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
