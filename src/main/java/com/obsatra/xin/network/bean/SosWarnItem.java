package com.obsatra.xin.network.bean;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.poc.build.okgo.adapter.LzyResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * SOS告警记录
 */
public class SosWarnItem {

    /**
     * SOS记录列表
     */
    public static class WarnBean {
        @SerializedName("rows")
        private List<SosDetailBean> sosDetailList = new ArrayList<>();   //SOS详情列表

        public static Type getType() {
            return new TypeToken<LzyResponse<WarnBean>>() {
            }.getType();
        }

        public List<SosDetailBean> getSosDetailList() {
            return sosDetailList;
        }
    }
}
