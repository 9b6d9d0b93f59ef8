/*
 * Result contract the callback classes deliver to: success with data, progress in whole percent,
 * or failure with a code and message.
 */
package com.galdetia.pocstar.network.callback;

public interface ICallback<T> {
    void onSuccess(T data);

    void onProgress(int progress);

    //错误回调
    void onFailure(int code, String msg);

}
