package com.poc.build.listener;

/**
 * 组相关操作的回调监听
 */
public interface OnGroupListener<T> {
    /**
     * 获取数据回调
     *
     * @param data 获取组信息
     */
    void onGetData(T data);

    /**
     * 错误监听回调
     *
     * @param errorCode  错误码
     * @param reportInfo 错误上报信息
     */
    void onError(int errorCode, String reportInfo);

    interface Adapter<T> extends OnGroupListener<T> {
        @Override
        default void onGetData(T data) {}

        @Override
        default void onError(int errorCode, String reportInfo) {}
    }
}
