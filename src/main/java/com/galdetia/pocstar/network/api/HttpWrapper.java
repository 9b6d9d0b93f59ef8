/*
 * Static helpers that turn a URL plus form params, or a JSON string, into an OkGo request of the
 * matching HTTP method and run it asynchronously, with the result going to the given callback.
 * Each request is tagged with its own callback object, so OkGo can cancel it by that tag.
 */
package com.galdetia.pocstar.network.api;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.galdetia.pocstar.network.callback.FileCallback;

import java.io.File;

public class HttpWrapper {

    public static <T> void get(String endUrl, HttpParams params, Callback<T> callback) {
        OkGo.<T>get(endUrl)
                .tag(callback)
                .params(params)
                .execute(callback);
    }

    public static <T> void post(String endUrl, HttpParams params, Callback<T> callback) {
        OkGo.<T>post(endUrl)
                .tag(callback)
                .params(params)
                .execute(callback);
    }

    /**
     * Sends the JSON string as the request body in place of form params.
     */
    public static <T> void postJson(String endUrl, String json, Callback<T> callback) {
        OkGo.<T>post(endUrl)
                .tag(callback)
                .upJson(json)
                .execute(callback);
    }

    public static <T> void delete(String endUrl, HttpParams params, Callback<T> callback) {
        OkGo.<T>delete(endUrl)
                .tag(callback)
                .params(params)
                .execute(callback);
    }

    /**
     * 下载文件
     */
    public static <T> void download(String endUrl, HttpParams params, FileCallback fileCallback) {
        // The result type is fixed to File to match the FileCallback; T plays no part here.
        OkGo.<File>get(endUrl)
                .tag(fileCallback)
                .params(params)
                .execute(fileCallback);
    }
}
