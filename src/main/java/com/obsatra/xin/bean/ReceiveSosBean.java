/*
 * Wraps an SOS push payload, whose sosContent object Gson maps into a SosDetailBean.
 */
package com.obsatra.xin.bean;

import com.obsatra.xin.network.bean.SosDetailBean;
import com.google.gson.annotations.SerializedName;

/**
 * 接收到的sos推送
 */
public class ReceiveSosBean {
    /**
     * Stays null when the payload has no sosContent key, and getSosDetail then returns null.
     */
    @SerializedName("sosContent")
    private SosDetailBean sosDetail;

    public SosDetailBean getSosDetail() {
        return sosDetail;
    }

    public void setSosDetail(SosDetailBean sosDetail) {
        this.sosDetail = sosDetail;
    }

    @Override
    public String toString() {
        return '\n' +
                "{\"sosDetail\":" + sosDetail +
                '}';
    }
}
