package com.poc.build.okgo.adapter;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器返回的统一结构：{"code":..,"msg":"..","count":..,"data":..}
 *
 * @param <T> data 的类型
 */
public class LzyResponse<T> {
    /** 结果码 */
    @SerializedName("code")
    private int code;
    /** 结果说明 */
    @SerializedName("msg")
    private String msg;
    /** 分页查询时的总条数 */
    @SerializedName("count")
    private int count;
    /** 数据 */
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public T getData() {
        return data;
    }
}
