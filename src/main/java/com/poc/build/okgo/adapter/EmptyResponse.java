package com.poc.build.okgo.adapter;

import com.google.gson.annotations.SerializedName;

/**
 * 只取结果码与说明的返回结构，用于解析请求失败时的信息
 */
public class EmptyResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
