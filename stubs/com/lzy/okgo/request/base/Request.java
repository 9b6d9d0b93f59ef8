/*
 * Stand-in for OkGo's Request (com.lzy.net:okgo, not served here): one HTTP request built by
 * chained calls and run on OkHttp 3 (OkGo's shared client). execute(callback) runs it in the
 * background and reports on the Android main thread; adapt(adapter) hands it to an adapter
 * (RxJava). Parameters travel in the URL query for GET, HEAD, OPTIONS and TRACE, in a form body
 * (multipart when a file is among them) for POST, PUT, PATCH and DELETE. Written from the
 * callers in this tree.
 */
package com.lzy.okgo.request.base;

import com.blankj.utilcode.util.ThreadUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpMethod method;
    protected final HttpParams params = new HttpParams();
    private Object tag;
    private Converter<T> converter;

    protected Request(String url, HttpMethod method) {
        this.url = url;
        this.method = method;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds the given values to this request's; null adds none. */
    public R params(HttpParams params) {
        if (params != null) {
            this.params.urlParamsMap.putAll(params.urlParamsMap);
            this.params.fileParamsMap.putAll(params.fileParamsMap);
        }
        return (R) this;
    }

    /** What turns the answer into T when the request goes through adapt. */
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** The body to send, or null to send the parameters in the URL. */
    protected abstract RequestBody generateRequestBody(Callback<T> callback);

    /** Builds the OkHttp call; progress of an upload goes to callback (may be null). */
    public Call rawCall(Callback<T> callback) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        RequestBody body = generateRequestBody(callback);
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        if (body == null) {
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(urlBuilder.build())
                .method(method.name(), body)
                .tag(tag)
                .build();
        return OkGo.getInstance().getOkHttpClient().newCall(request);
    }

    /** Runs call (from rawCall) now, on this thread, and converts a 2xx answer with the converter. */
    public T executeForBody(Call call) throws Throwable {
        if (converter == null) {
            throw new IllegalStateException("no converter for " + url);
        }
        okhttp3.Response response = call.execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + url);
        }
        return converter.convertResponse(response);
    }

    /** Runs the request in the background; callback hears of it on the main thread. */
    public void execute(Callback<T> callback) {
        ThreadUtils.runOnUiThread(() -> callback.onStart(this));
        Call call;
        try {
            call = rawCall(callback);
        } catch (RuntimeException e) {
            Response<T> error = Response.error(null, e);
            ThreadUtils.runOnUiThread(() -> callback.onError(error));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Response<T> error = Response.error(null, e);
                ThreadUtils.runOnUiThread(() -> callback.onError(error));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                if (!raw.isSuccessful()) {
                    raw.close();
                    Response<T> error = Response.error(raw, null);
                    ThreadUtils.runOnUiThread(() -> callback.onError(error));
                    return;
                }
                try {
                    Response<T> success = Response.success(callback.convertResponse(raw), raw);
                    ThreadUtils.runOnUiThread(() -> callback.onSuccess(success));
                } catch (Throwable t) {
                    Response<T> error = Response.error(raw, t);
                    ThreadUtils.runOnUiThread(() -> callback.onError(error));
                } finally {
                    raw.close();
                }
            }
        });
    }
}
