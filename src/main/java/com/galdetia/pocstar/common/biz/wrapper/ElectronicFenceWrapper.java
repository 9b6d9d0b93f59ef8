package com.galdetia.pocstar.common.biz.wrapper;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.common.bean.event.ElectronicFenceEvent;
import com.galdetia.pocstar.common.bean.response.transmit.ElectronicFenceTransmitBean;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.network.api.SgwApi;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 电子围栏
 */
public class ElectronicFenceWrapper {

    private ElectronicFenceWrapper() {
    }

    /**
     * 电子围栏告警的通知（透传或查询结果），同时发出原始对象和 ElectronicFenceEvent
     */
    public static void postElectronicFence(ElectronicFenceTransmitBean bean) {
        if (bean == null || bean.Info == null) {
            return;
        }
        EventBusUtil.post(bean);
        ElectronicFenceEvent.postElectronicFence(bean);
    }

    /**
     * 登录后向 sgw 服务查询自己当前的围栏告警状态（/alarm/status/{uid}），应答与围栏透传同形
     */
    public static void electronicFenceStatus() {
        String sgw = ConfigWrapper.instance().effectServer().sgw;
        long uid = AccountWrapper.instance().getMyselfUid();
        if (TextUtils.isEmpty(sgw) || uid < 0) {
            return;
        }
        SgwApi.instance(sgw).getElectronicFenceStatus(uid, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "electronicFenceStatus " + response.body());
                try {
                    postElectronicFence(GsonUtils.fromJson(response.body(), ElectronicFenceTransmitBean.class));
                } catch (Exception e) {
                    LogManger.print(Log.WARN, "LOG_TAG_COMM", "electronicFenceStatus " + e.getMessage());
                }
            }
        });
    }
}
