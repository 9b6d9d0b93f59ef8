/*
 * Adapts the library's file-download callback to ICallback. The constructor passes the target
 * folder and file name to the parent, which writes the body to that file. An HTTP 200 result
 * becomes onSuccess(File), while other codes and errors become onFailure. Download progress is
 * reported as a whole percentage. Failure and progress default to doing nothing, so subclasses
 * override only what they use.
 */
package com.galdetia.pocstar.network.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

public abstract class FileCallback extends com.lzy.okgo.callback.FileCallback implements ICallback<File> {

    public FileCallback(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }

    //正常回调
    @Override
    public void onSuccess(Response<File> response) {
        // A non-200 status that still reaches the success handler is sent to onFailure with its
        // code and status message.
        if(response.code() == 200){
            onSuccess(response.body());
        }else {
            onFailure(response.code(), response.message());
        }
    }

    @Override
    public void onError(Response<File> response) {
        super.onError(response);
        Throwable t = response.getException();
        // Prefers the exception's message over the HTTP status message when an exception is
        // attached.
        onFailure(response.code(), t != null ? t.getMessage() : response.message());
    }

    //网络请求过程中的进度回调，可以根据这个进度回调去设置进度条的进度和显示网速和剩余时间等数据

    //这里回调的进度是下载进度，如果是上传进度，你需要使用 uploadProgress
    @Override public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
        // fraction runs from 0 to 1.0 and is scaled and truncated, e.g. 0.456 gives 45.
        onProgress((int) (progress.fraction * 100));
    }

    /**
     * 这里回调的进度是上传进度
     * @param progress 文件上传的进度；
     *                 {@link Progress#totalSize}       文件的总需要上传的字节数
     *                 {@link Progress#currentSize}    一共写入到了多少个字节
     *                 {@link Progress#fraction}            写出的百分比，0-1.0
     */
    @Override public void uploadProgress(Progress progress) {
        // Upload progress is not forwarded to onProgress, unlike in JsonCallback.
        super.uploadProgress(progress);
    }

    //错误回调
    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onProgress(int progress) {
    }

}
