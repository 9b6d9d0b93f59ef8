/*
 * Observer at the end of every HttpManager request chain. It converts RxJava events into
 * HttpStateListener calls: success, error with a code, and completion with a success flag. Errors
 * are sorted in order: no network, connection failure, null mapping result, a server error encoded
 * as JSON, and finally any other exception.
 */
package com.poc.build.okgo.adapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.poc.build.base.XinIView;
import com.poc.build.okgo.listener.HttpStateListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * <p>描述：自定义Observer</p>
 * 对Http请求的结构进行统一分析处理<br>
 */
public abstract class SimpleObserver<T, V extends XinIView> implements Observer<Object> {

    /**
     * All three local error codes are negative; server codes arrive through the parsed JSON in
     * onError.
     */
    public static final int ERROR_NULL_VALUE = -1;     //请求结果 对象化为null值 报错
    public static final int ERROR_NETWORK = -2;        //网络没连接 报错
    public static final int ERROR_THROWABLE = -3;      //程序异常 报错

    private final String url;
    private final V view;
    private final HttpStateListener<T> stateListener;

    /**
     * Set in onNext and cleared in onError; onComplete reports it.
     */
    private boolean state;             // 请求是否成功返回的标记

    public SimpleObserver(V view, String url, HttpStateListener<T> stateListener) {
        this.view = view;
        this.url = url;
        this.stateListener = stateListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Hands the subscription to the view so the view can dispose it.
        if (null != view) view.addDisposable(d);
    }

    @Override
    public void onError(Throwable t) {
        state = false;
        // Checked first, so any failure while offline is reported as ERROR_NETWORK whatever its
        // message.
        if (!NetworkUtils.isConnected()) {
            onRequestError(ERROR_NETWORK, "Network unavailable");
            return;
        }
        String message = t.getMessage();
        if (null != message) {
            if (message.toLowerCase().startsWith("failed to connect to")) {
                onRequestError(ERROR_NETWORK, message);
                return;
            }
            // Matches the message RxJava uses when a map function returns null.
            if (ObjectUtils.equals("The mapper function returned a null value.", message)) {
                //结构对象化后对象为 null
                onRequestError(ERROR_NULL_VALUE, message);
                return;
            }
        }
        try {
            // Reads the JSON that HttpManager's map step puts into the exception message, e.g. a
            // code of 500 with msg "busy [500]".
            EmptyResponse result = GsonUtils.fromJson(t.getMessage(), EmptyResponse.class);
            onRequestError(result.getCode(), result.getMsg());
        } catch (Exception e) {
            // Reached when the message is not parseable JSON or is null, e.g. a timeout.
            onRequestError(ERROR_THROWABLE, t.getMessage());
        }
    }

    @Override
    public void onNext(Object data) {
        try {
            // If onSuccess throws, onError resets this to false and reports the error. Completion
            // from the chain then calls onComplete with false.
            state = true;
            // HttpManager 以 new Object() 代替为 null 的 data
            if (null != stateListener) stateListener.onSuccess(data.getClass() == Object.class ? null : (T) data);
        } catch (Throwable t) {
            onError(t);
        }
    }

    @Override
    public void onComplete() {
        // Called after success or after an error caught in onNext, but not when the chain itself
        // ends with an error.
        if (null != stateListener) stateListener.onComplete(state, url);
    }

    private void onRequestError(int code, String info) {
        if (null != stateListener) stateListener.onError(code, info);
    }

}
