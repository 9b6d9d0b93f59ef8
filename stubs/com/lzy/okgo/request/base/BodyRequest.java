/*
 * Part of the OkGo stand-in (com.lzy.net:okgo, not served here): a request with a body (POST,
 * PUT, PATCH, DELETE). The body is the text given to upJson/upString, else the parameters as a
 * form, multipart when a file is among them (its upload progress goes to the callback). With a
 * text body the parameters go in the URL query.
 */
package com.lzy.okgo.request.base;

import com.blankj.utilcode.util.ThreadUtils;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class BodyRequest<T> extends Request<T, BodyRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private RequestBody textBody;

    public BodyRequest(String url, HttpMethod method) {
        super(url, method);
    }

    public BodyRequest<T> upJson(String json) {
        textBody = RequestBody.create(JSON, json);
        return this;
    }

    public BodyRequest<T> upString(String string, MediaType mediaType) {
        textBody = RequestBody.create(mediaType, string);
        return this;
    }

    @Override
    protected RequestBody generateRequestBody(Callback<T> callback) {
        if (textBody != null) {
            return textBody;
        }
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : params.fileParamsMap.entrySet()) {
            File file = entry.getValue();
            multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(STREAM, file));
        }
        MultipartBody body = multipart.build();
        return callback == null ? body : new CountingBody(body, callback);
    }

    /** Reports how much of the wrapped body has been written. */
    private final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final Callback<T> callback;

        CountingBody(RequestBody delegate, Callback<T> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private int lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    int percent = total > 0 ? (int) (written * 100 / total) : -1;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        Progress progress = new Progress(written, total);
                        ThreadUtils.runOnUiThread(() -> callback.uploadProgress(progress));
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
