package com.poc.build.okgo.listener;

/**
 * Http 请求状态监听
 *
 * @param <T> 请求结果 data 的类型
 */
public interface HttpStateListener<T> {

    /**
     * 请求开始
     *
     * @param url 请求地址
     */
    void onStart(String url);

    /**
     * 表示请求成功的结果码
     */
    int getSuccessCode();

    /**
     * 请求成功时返回的总条数
     */
    void onCount(int count);

    /**
     * 请求成功
     */
    void onSuccess(T data);

    /**
     * 请求失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    void onError(int code, String msg);

    /**
     * 请求结束
     *
     * @param isSuccess 是否成功
     * @param url       请求地址
     */
    void onComplete(boolean isSuccess, String url);

    interface Adapter<T> extends HttpStateListener<T> {
        @Override
        default void onStart(String url) {}

        @Override
        default int getSuccessCode() {
            return 200;
        }

        @Override
        default void onCount(int count) {}

        @Override
        default void onSuccess(T data) {}

        @Override
        default void onError(int code, String msg) {}

        @Override
        default void onComplete(boolean isSuccess, String url) {}
    }
}
