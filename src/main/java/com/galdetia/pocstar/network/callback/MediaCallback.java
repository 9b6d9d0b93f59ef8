/*
 * Handles media requests the same way JsonCallback does. It parses the reply into ResponseComm<T>,
 * with T read by reflection from the subclass's type argument. An envelope code of 200 calls
 * onSuccess with the data, and other codes or request errors call onFailure. Download and upload
 * progress are both reported as whole percentages.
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

public abstract class MediaCallback<T> extends AbsCallback<ResponseComm<T>> implements ICallback<T> {

    private Type type;

    @Override public ResponseComm<T> convertResponse(Response response) throws Throwable {
        if (type == null) {
            // Only works when the concrete subclass names T directly, e.g. new
            // MediaCallback<Photo>(){}. Otherwise the cast below throws ClassCastException.
            Type genericSuperclass = getClass().getGenericSuperclass();
            ParameterizedType    parameterizedType = (ParameterizedType) genericSuperclass;

            type = parameterizedType.getActualTypeArguments()[0];
        }
        return new JsonConvert<ResponseComm<T>>(Utils.createParameterizedType(ResponseComm.class, type)).convertResponse(response);
    }

    //正常回调
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ResponseComm<T>> response) {
        ResponseComm<T> body = response.body();
        // Decided by the envelope code, so a reply parsed as code 403 reaches onFailure(403,
        // message).
        if(body.code == 200){
            onSuccess(body.data);
        }else {
            onFailure(body.code, body.message);
        }

    }

    @Override
    public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
        // Scales the 0 to 1.0 fraction to a truncated percentage, e.g. 0.25 gives 25. Upload
        // progress below does the same.
        onProgress((int) (progress.fraction * 100));
    }


    @Override
    public void uploadProgress(Progress progress) {
        super.uploadProgress(progress);
        onProgress((int) (progress.fraction * 100));
    }



    //错误回调
    @Override
    public void onError(com.lzy.okgo.model.Response<ResponseComm<T>> response) {
        super.onError(response);
        // Uses the HTTP code and status message, since no parsed envelope is read here.
        onFailure(response.code(), response.message());
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onProgress(int progress) {
    }

}
