package com.galdetia.pocstar.common.bean.response.transmit;

import com.google.gson.annotations.SerializedName;

/**
 * 后台广播消息
 */
public class MsgBroadCaseResponse {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
