/*
 * Stand-in for OkGo's entry class (com.lzy.net:okgo, not served here): makes the requests and
 * holds the one OkHttp 3 client they run on; callbacks are delivered on the Android main thread.
 * Written from the callers in this tree.
 */
package com.lzy.okgo;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.BodyRequest;
import com.lzy.okgo.request.base.NoBodyRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient okHttpClient = new OkHttpClient();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static <T> NoBodyRequest<T> get(String url) {
        return new NoBodyRequest<>(url, HttpMethod.GET);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> BodyRequest<T> put(String url) {
        return new BodyRequest<>(url, HttpMethod.PUT);
    }

    public static <T> BodyRequest<T> delete(String url) {
        return new BodyRequest<>(url, HttpMethod.DELETE);
    }

    public static <T> NoBodyRequest<T> head(String url) {
        return new NoBodyRequest<>(url, HttpMethod.HEAD);
    }

    public static <T> BodyRequest<T> patch(String url) {
        return new BodyRequest<>(url, HttpMethod.PATCH);
    }

    public static <T> NoBodyRequest<T> options(String url) {
        return new NoBodyRequest<>(url, HttpMethod.OPTIONS);
    }

    public static <T> NoBodyRequest<T> trace(String url) {
        return new NoBodyRequest<>(url, HttpMethod.TRACE);
    }
}
