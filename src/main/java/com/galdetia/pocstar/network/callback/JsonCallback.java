/*
 * Parses a JSON reply into a ResponseComm<T> envelope, taking T from the concrete subclass's type
 * argument, then unwraps it. An envelope code of 200 calls onSuccess with the data, and any other
 * code calls onFailure with the envelope's code and message. Request errors go to onFailure with
 * the HTTP code and message. Download and upload progress are both forwarded as whole percentages.
 * Because T is read by reflection, instances must come from a subclass that names the type
 * directly, such as new JsonCallback<User>(){}.
 */
package com.galdetia.pocstar.network.callback;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;
import com.obsatra.xin.rtc.okgo.JsonConvert;
import com.galdetia.pocstar.network.model.ResponseComm;
import com.galdetia.pocstar.network.util.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<ResponseComm<T>> implements ICallback<T> {

    /**
     * T as resolved on the first convertResponse call and reused for later ones.
     */
    private Type type;

    @Override public ResponseComm<T> convertResponse(Response response) throws Throwable {
        if (type == null) {
            // For new JsonCallback<User>(){} this is JsonCallback<User>, so argument 0 below is
            // User. A subclass with no type argument, or one that is further down the hierarchy,
            // yields a plain Class here, and the cast throws ClassCastException.
            Type genericSuperclass = getClass().getGenericSuperclass();
            ParameterizedType    parameterizedType = (ParameterizedType) genericSuperclass;

            type = parameterizedType.getActualTypeArguments()[0];
        }
        // Builds the type ResponseComm<type> so the converter parses the data field as T rather
        // than as a generic map.
        return new JsonConvert<ResponseComm<T>>(Utils.createParameterizedType(ResponseComm.class, type)).convertResponse(response);
    }

    //正常回调
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ResponseComm<T>> response) {
        ResponseComm<T> body = response.body();
        // The envelope's own code decides the outcome, not the HTTP status: code 500 with a
        // message goes to onFailure(500, message).
        if(body.code == 200){
            onSuccess(body.data);
        }else {
            onFailure(body.code, body.message);
        }

    }

    //网络请求过程中的进度回调，可以根据这个进度回调去设置进度条的进度和显示网速和剩余时间等数据

    //这里回调的进度是下载进度，如果是上传进度，你需要使用 uploadProgress
    @Override public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
        // fraction runs from 0 to 1.0 and is truncated, e.g. 0.999 gives 99.
        onProgress((int) (progress.fraction * 100));
    }

    /**
     * 这里回调的进度是上传进度
     *
     * @param progress 文件上传的进度；
     *                 {@link Progress#totalSize}       文件的总需要上传的字节数
     *                 {@link Progress#currentSize}    一共写入到了多少个字节
     *                 {@link Progress#fraction}            写出的百分比，0-1.0
     */
    @Override public void uploadProgress(Progress progress) {
        super.uploadProgress(progress);
        onProgress((int) (progress.fraction * 100));
    }

    //错误回调
    @Override
    public void onError(com.lzy.okgo.model.Response<ResponseComm<T>> response) {
        super.onError(response);
        // Reports the HTTP-level code and status message, not an envelope code.
        onFailure(response.code(), response.message());
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onProgress(int progress) {
    }

}
