/*
 * Receives, sends and closes SOS alarms through one shared instance. An incoming SOS broadcast
 * passes the server service flag, the local SOS switch and payload checks, lights the LED, and
 * then goes by screen type: small screens open the SOS page after a delay, screenless devices get
 * an event, and large or middle screens open the map. Sending, closing and querying alarms go
 * through the SLPoc client from SLPocWrapper, and each of these calls falls back to false, null or
 * an empty list when the client is missing or throws RemoteException. ServiceAvailableWrapper
 * writes the public flags below from the server's service switches.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.entity.SosDetailBean;
import com.galdetia.pocstar.common.bean.event.MapSosEvent;
import com.galdetia.pocstar.common.bean.response.MapSosMemberLocationResponseBean;
import com.galdetia.pocstar.common.bean.response.transmit.SosClosedTransmitResponse;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.AppUtils;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.common.utils.SmallToastUtil;
import com.galdetia.pocstar.network.HttpSdk;
import com.galdetia.pocstar.network.callback.JsonCallback;
import com.ixlanex.slclient.SLPoc;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SOSWrapper {

    /**
     * Checked first by receivedSos and set from ServiceAvailableWrapper's switch list. Its default
     * of true lets received alarms through until the server says otherwise.
     */
    public boolean sosServiceEnable = true;
    /**
     * Written together with manDownWaitTime from the same server switch entry in
     * ServiceAvailableWrapper.
     */
    public boolean manDownServiceEnable = false;
    public int manDownWaitTime = 0;


    /**
     * The instance is built once, when this holder class is first loaded by the first call to
     * instance().
     */
    private static class SingletonHolder {
        private static SOSWrapper instance = new SOSWrapper();
    }

    private SOSWrapper() {
    }

    public static SOSWrapper instance() {
        return SOSWrapper.SingletonHolder.instance;
    }

    /**
     * Handles a raw JSON SOS broadcast. The checks run in order (service flag, local switch, empty
     * text, missing ids), and any failure logs and returns before the LED or UI is touched.
     */
    public void receivedSos(String clientBroadCast) {
        LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "收到SOS  " + clientBroadCast);
        if (!sosServiceEnable) {
            LogManger.print(Log.INFO, "LOG_TAG_SOS", "sos服务不可用 ");
            return;
        }
        if (!RWWrapper.getEnabledSos()) {
            LogManger.print(Log.INFO, "LOG_TAG_SOS", "sos 本地开关是关闭的 ");
            return;
        }
        if (TextUtils.isEmpty(clientBroadCast)) {
            LogManger.print(Log.WARN, "LOG_TAG_SOS", "收到SOS是空的");
            return;
        }
        // A missing uuid reads as -1. The broadcast is accepted if it has either a uuid of 0 or
        // more or a non-empty msgId, so {"msgId":"a"} passes with uuid -1.
        long uuid = StringUtil.getLongValue(-1, clientBroadCast, "uuid");
        String msgId = StringUtil.getStringValue(clientBroadCast, "msgId");
        if (uuid < 0 && TextUtils.isEmpty(msgId)) {
            LogManger.print(Log.WARN, "LOG_TAG_SOS", "收到SOS是异常的 " + clientBroadCast);
            return;
        }
        // The LED signal fires before the screen-type branch, so it runs even on a screen type
        // that matches none of the branches below.
        CommandSetWrapper.ledControl("SOS_RECEIVED", 0);
        if (ConfigWrapper.instance().isScreenSmall()) {
            AppUtils.wakeUpAndUnlock();
            // The navigation runs on the main thread 600 ms after the wake-up request.
            ThreadUtils.runOnUiThreadDelayed(() -> {
                SosDetailBean sosDetailBean = null;
                // A broadcast with a msgId must carry a JSON sosContent, or the page is not opened
                // at all. A uuid-only broadcast opens the page with a null detail bean.
                if (!TextUtils.isEmpty(msgId)) {
                    String sosContent = StringUtil.getStringValue(clientBroadCast, "sosContent");
                    if (TextUtils.isEmpty(sosContent)) {
                        return;
                    }
                    sosDetailBean = GsonUtils.fromJson(sosContent, SosDetailBean.class);
                    // The SOS page is not opened for an alarm whose sender is the current user.
                    if (AccountWrapper.instance().getMyselfUid() == sosDetailBean.getSosFromId()) {
                        return;
                    }
                    LogManger.print(Log.WARN, "LOG_TAG_SOS", "getMyselfUid:" + AccountWrapper.instance().getMyselfUid() + " getSosFromId:" + sosDetailBean.getSosFromId() + " sosContent:" + sosContent);
                }
                ARouter.getInstance().build("/small/module/SOS")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(putReceivedSosBundle(uuid, sosDetailBean)).navigation();
            }, 600);
        } else if (ConfigWrapper.instance().isScreenNone()) {
            // Without a screen there is no wake-up or navigation; only the uuid is posted for
            // subscribers.
            EventBusUtil.post(MapSosEvent.receivedSosUuid(uuid));
        } else if (ConfigWrapper.instance().isScreenLarge() || ConfigWrapper.instance().isScreenMiddle()) {
            AppUtils.wakeUpAndUnlock();
            // The map route gets only the uuid, with no detail bean.
            ARouter.getInstance().build("/large/module/MAP")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(putReceivedSosBundle(uuid)).navigation();
        }

    }

    /**
     * Both bundle builders tag the bundle with MAP_BIZ_KEY 202 and the uuid. The overload below
     * also adds the serializable detail bean.
     */
    private Bundle putReceivedSosBundle(long uuid) {
        Bundle bundle = new Bundle();
        bundle.putInt("MAP_BIZ_KEY", 202);
        bundle.putLong("RECEIVED_SOS_UUID_KEY", uuid);
        return bundle;
    }

    private Bundle putReceivedSosBundle(long uuid, SosDetailBean sosDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("MAP_BIZ_KEY", 202);
        bundle.putLong("RECEIVED_SOS_UUID_KEY", uuid);
        bundle.putSerializable("RECEIVED_SOS_MSG_DETAIL", sosDetailBean);
        return bundle;
    }

    /**
     * Parses a closed-alarm broadcast and posts closedSos with the msgId and sender name. A
     * payload without a sender name is logged and dropped.
     */
    public void sosClosed(String clientBroadCast) {
        SosClosedTransmitResponse bean = GsonUtils.fromJson(clientBroadCast, SosClosedTransmitResponse.class);
        if (bean == null || bean.sosContent == null || TextUtils.isEmpty(bean.sosContent.sosSenderName)) {
            LogManger.print(Log.WARN, "LOG_TAG_SOS", "收到异常的 sos被处理的消息 " + clientBroadCast);
            return;
        }
        LogManger.print(Log.INFO, "LOG_TAG_SOS", "sos被处理 uuid=" + bean.sosContent.msgId + "/whoSend=" + bean.sosContent.sosSenderName + "/type=" + bean.type);
        EventBus.getDefault().post(MapSosEvent.closedSos(bean.sosContent.msgId, bean.sosContent.sosSenderName));
    }


    // true 表示最近一次发送的是 Man down 报警
    private boolean isMandownType = false;

    public boolean isMandownType() {
        return isMandownType;
    }

    public boolean sendSOS() {
        return sendSOS(0);
    }

    /**
     * Only 0 and 1 change isMandownType, and they change it before the client check, so the flag
     * records the request even when sending fails. Any other value leaves the flag as it was and
     * is passed to the client unchanged.
     */
    public boolean sendSOS(int alarMName) {
        // 0:SOS 1:Man down
        if (alarMName == 0) {
            isMandownType = false;
        } else if (alarMName == 1) {
            isMandownType = true;
        }
        if (SLPocWrapper.instance().client() == null) {
            return false;
        }
        boolean sosResult = false;
        try {
            sosResult = SLPocWrapper.instance().client().SOS(alarMName, false);
            if (!sosResult) {
                // The failure toast is shown here only on middle, large and small-Xin screens. On
                // other screens the caller is left to report the failure.
                if(ConfigWrapper.instance().isScreenMiddle() || ConfigWrapper.instance().isScreenLarge() ){
                    ToastUtils.showShort(R.string.send_fail);
                } else if(ConfigWrapper.instance().isScreenSmallXin()){
                SmallToastUtil.showToast(R.string.send_fail);
                }
                LogManger.print("LOG_TAG_SOS", "send sos failed");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_SOS", e.getMessage());
        }
        // A RemoteException leaves sosResult false, so callers see it the same as a refused send.
        return sosResult;
    }

    /**
     * The close result is only logged. Nothing is reported to the caller, and the call does
     * nothing if the client is missing.
     */
    public void closeSOS(long alarmId) {
        if (SLPocWrapper.instance().client() == null) {
            return;
        }
        try {
            boolean status = SLPocWrapper.instance().client().closeSOS(alarmId, false);
            LogManger.print("LOG_TAG_SOS", "close sos ret=" + status + "/id=" + alarmId);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_SOS", e.getMessage());
        }
    }

    /**
     * Handles the hardware SOS key. Xin screen variants are ignored. A mini-server temporary group
     * blocks the key, a false keyState gets a hold-for-3-seconds hint, and the cloud or local
     * switch being off blocks sending. Only then is an SOS sent.
     */
    public void onStdSos(String contextName, boolean keyState) {
        if (ConfigWrapper.instance().isScreenXinNone() || ConfigWrapper.instance().isScreenXinDis() || ConfigWrapper.instance().isScreenSmallXin()) {
            return;
        }
        if (RWWrapper.isSupportMiniServerSOS() && GroupWrapper.instance().isCurrentTempGroup(true)) {
            return;
        }
        if (!keyState) {
            // 短暂3S
            if (ConfigWrapper.instance().isScreenSmall()) {
                SmallToastUtil.showToast(R.string.sending_failed_press_3s);
            } else {
                ToastUtils.showLong(R.string.sending_failed_press_3s);
            }
            return;
        }
        if (!CloudControlWrapper.getSosOperateEnable() || !RWWrapper.getEnabledSos()) {
            return;
        }
        // If the send fails, screen devices are woken and shown a toast. Every device gets the
        // failure LED pattern.
        if (!sendSOS()) {
            LogManger.print(Log.ERROR, "LOG_TAG_SOS", "sos发送失败");
            if (!ConfigWrapper.instance().isScreenNone()) {
                AppUtils.wakeUpAndUnlock();
                if (ConfigWrapper.instance().isScreenSmall()) {
                    SmallToastUtil.showToast(R.string.send_fail);
                } else  {
                    ToastUtils.showLong(R.string.send_fail);
                }
            }

            CommandSetWrapper.ledControl("SOS_SEND_FAILED", 0);
            // After 4000 ms the LED returns to the standby pattern, using the loop setting from
            // CloudControlWrapper.
            ThreadUtils.getMainHandler().postDelayed(() ->
                    CommandSetWrapper.ledControl("ON_STANDBY", CloudControlWrapper.getLedThemeLoop(false)), 4000);
        }

    }

    /**
     * Returns null both when the client is missing and when the remote call fails, so callers
     * cannot tell these cases from an unknown uuid.
     */
    public Types.Alarm getSosDetailByUuid(long uuid) {
        SLPoc slPoc = SLPocWrapper.instance().client();
        if (slPoc == null) {
            LogManger.print(Log.WARN, "LOG_TAG_SOS", "SLPocWrapper.instance().client() == null ");
            return null;
        }
        Types.Alarm result = null;
        try {
            result = SLPocWrapper.instance().client().getSOS(uuid, true);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print(Log.ERROR, "LOG_TAG_SOS", e.getMessage());
            result = null;
        }
        return result;
    }

    /**
     * Every path returns a fresh ArrayList and never null, so callers may change it freely.
     */
    public List<Types.Alarm> getSOSList() {
        List<Types.Alarm> result = new ArrayList<>();
        if (SLPocWrapper.instance().client() == null) {
            return result;
        }
        try {
            List<Types.Alarm> sosList = SLPocWrapper.instance().client().getSOSList(false);
            if (sosList != null && sosList.size() > 0) {
                result.addAll(sosList);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_SOS", e.getMessage());
        }
        return result;
    }

    /**
     * Requests the members' locations over HTTP and reports them through the callback. A result
     * counts as success only if the body parses into a bean with non-empty data.
     */
    public void getMemberLocation(List<Types.Member> memberList, JsonCallback<MapSosMemberLocationResponseBean> callback) {
        String locateCoor = RWWrapper.locateCoor();
        // 这里需要把地址类型改为驼峰式
        if (!TextUtils.isEmpty(locateCoor) && locateCoor.equalsIgnoreCase("wgs84")) {
            locateCoor = "Wgs84";
        }

        String memberIds = CommUtils.generateMemberIds(memberList);
        HttpSdk.instance().locationApi().getMemberLocation(memberIds, locateCoor, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String responseBody = response.body();
                    if (!TextUtils.isEmpty(responseBody)) {
                        LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "loadMemberLocation " + responseBody);
                        try {
                            MapSosMemberLocationResponseBean liveLocationResponse = GsonUtils.fromJson(responseBody, MapSosMemberLocationResponseBean.class);
                            if (liveLocationResponse != null && liveLocationResponse.data != null && !liveLocationResponse.data.isEmpty()) {
                                callback.onSuccess(liveLocationResponse);
                                return;
                            }
                            // A parsed response with null or empty data is sent down the same
                            // error path as a failed request.
                            onError(response);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            onError(response);
                        }
                        return;
                    }
                }
                onError(response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogManger.print(Log.WARN, "LOG_TAG_SOS", "loadMemberLocation error ");
                // The caller always gets a new empty Response, not the failed one.
                callback.onError(new Response<>());
            }
        });
    }

}
