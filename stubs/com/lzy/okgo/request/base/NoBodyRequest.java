/*
 * Part of the OkGo stand-in (com.lzy.net:okgo, not served here): a request without a body
 * (GET, HEAD, OPTIONS, TRACE); its parameters go in the URL query.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpMethod;

import okhttp3.RequestBody;

public class NoBodyRequest<T> extends Request<T, NoBodyRequest<T>> {

    public NoBodyRequest(String url, HttpMethod method) {
        super(url, method);
    }

    @Override
    protected RequestBody generateRequestBody(Callback<T> callback) {
        return null;
    }
}
