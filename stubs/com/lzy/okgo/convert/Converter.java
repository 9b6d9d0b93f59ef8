/*
 * Stand-in for OkGo's Converter (com.lzy.net:okgo, not served here): turns an OkHttp response
 * into the value a request hands back. Written from the callers in this tree.
 */
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {

    T convertResponse(Response response) throws Throwable;
}
