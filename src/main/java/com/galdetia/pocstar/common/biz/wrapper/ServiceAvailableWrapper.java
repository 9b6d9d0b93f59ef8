/*
 * Holds the company-level service switches that the server pushes as a transmit message, and
 * applies them. receivedTransmitMsg parses a JSON list of id and status entries and routes each
 * known id to a field here or to SOSWrapper, CloudControlWrapper, RWWrapper, AES256Wrapper or
 * MandownManager. After the list it posts one ServiceAvailableChangedEvent. Only
 * multiMsgServiceEnable is read from and written to SPStaticUtils here; the other fields start
 * from their defaults. The getters combine the stored flags with the screen type.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.bean.event.ServiceAvailableChangedEvent;
import com.galdetia.pocstar.common.bean.response.transmit.ServiceAvailableTransmitBean;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.falldown.MandownEvent;
import com.galdetia.pocstar.common.biz.wrapper.falldown.MandownManager;
import com.galdetia.pocstar.common.utils.CollectionUtil;

import org.greenrobot.eventbus.EventBus;

// 运营平台 -> 公司列表 -> 设置 中的服务开关
public class ServiceAvailableWrapper {

    /**
     * Loaded from preferences with a default of true, and saved again whenever its switch entry
     * arrives.
     */
    public boolean multiMsgServiceEnable = SPStaticUtils.getBoolean("multiMsgServiceEnable", true);

    public boolean videoServiceEnable = false;

    public boolean areaGroupServiceEnable = true;
    public boolean hierarchyScheduleServiceEnable = true;
    public boolean patrolServiceEnable = false;

    private static class SingletonHolder {
        private static ServiceAvailableWrapper instance = new ServiceAvailableWrapper();
    }

    private ServiceAvailableWrapper() {
    }

    public static ServiceAvailableWrapper instance() {
        return ServiceAvailableWrapper.SingletonHolder.instance;
    }

    // 是否为单呼模式，true：立即接通模式，false：应答模式。
    private boolean singleCallMode = true;
    // 是否回呼提醒
    private boolean callInviteReminder = false;

    /**
     * Read only through isSingleCallFullDuplexEnable, which also checks the screen type.
     */
    private boolean singleCallFullDuplexEnable = false;

    // 好友模块开关
    private boolean contactModuleEnable = false;


    /**
     * Ids not listed are skipped. If an id appears twice, the later entry wins. A null or empty
     * list posts no change event.
     */
    public void receivedTransmitMsg(String clientBroadCast) {
        LogManger.print(Log.DEBUG, "LOG_TAG_TRANSMIT_MSG", "服务设置的开关 " + clientBroadCast);
        ServiceAvailableTransmitBean bean = GsonUtils.fromJson(clientBroadCast, ServiceAvailableTransmitBean.class);
        if (bean != null && CollectionUtil.isNotEmpty(bean.data)) {
            for (ServiceAvailableTransmitBean.DataBean dataBean : bean.data) {
                boolean switchStatus = dataBean.switchStatus;
                switch (dataBean.id) {
                    case 21000:
                        multiMsgServiceEnable = switchStatus;
                        SPStaticUtils.put("multiMsgServiceEnable", switchStatus);
                        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "运营平台>公司列表>设置>服务设置的开关 多媒体的开关 " + multiMsgServiceEnable);
                        // The same entry also carries the temporary-group expiry in seconds, which
                        // is passed to RWWrapper.
                        RWWrapper.setTempGroupExpiredSec(dataBean.tgDissolveDuration);
                        break;
                    case 22000:
                        videoServiceEnable = switchStatus;
                        LogManger.print(Log.DEBUG, "LOG_TAG_VIDEO_CHAT", "运营平台>公司列表>设置>服务设置的开关 实时视频的开关 " + videoServiceEnable);
                        break;
                    case 23000:
                        areaGroupServiceEnable = switchStatus;
                        LogManger.print(Log.DEBUG, "LOG_TAG_GROUP", "运营平台>公司列表>设置>服务设置的开关 区域群组的开关 " + areaGroupServiceEnable);
                        break;
                    case 24000:
                        hierarchyScheduleServiceEnable = switchStatus;
                        LogManger.print(Log.DEBUG, "LOG_TAG_GROUP", "运营平台>公司列表>设置>服务设置的开关 层级调度的开关 " + hierarchyScheduleServiceEnable);
                        break;
                    case 25000:
                        // Sets both gates: SOSWrapper's flag controls receiving, and the cloud
                        // control flag controls sending from the SOS key.
                        SOSWrapper.instance().sosServiceEnable = switchStatus;
                        CloudControlWrapper.setSosOperateEnable(switchStatus);
                        LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "运营平台>公司列表>设置>服务设置的开关 SOS的开关 " + SOSWrapper.instance().sosServiceEnable);
                        break;
                    case 26000:
                        SOSWrapper.instance().manDownServiceEnable = switchStatus;
                        SOSWrapper.instance().manDownWaitTime = dataBean.waitTime;
                        // Man-down monitoring starts only when the local MAN_DOWN preference
                        // (default true) and the server switch are both on. Otherwise
                        // MandownEvent(2) is posted and the manager is stopped.
                        boolean mandown = SPStaticUtils.getBoolean("MAN_DOWN", true);
                        if (mandown && switchStatus) {
                            MandownManager.getInstance().start();
                        } else {
                            EventBus.getDefault().post(new MandownEvent(2));
                            MandownManager.getInstance().stop();
                        }
                        LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "运营平台>公司列表>设置>服务设置的开关 Mandown的开关 " + mandown + "  " + SOSWrapper.instance().manDownServiceEnable);
                        break;
                    // Both ids set the same patrol flag.
                    case 70000:
                    case 30000:
                        patrolServiceEnable = switchStatus;
                        LogManger.print(Log.DEBUG, "LOG_TAG_THIRD_PATROL", "运营平台>公司列表>设置>服务设置的开关 巡更的开关 " + patrolServiceEnable);
                        break;
                    case 30002:
                        AES256Wrapper.INSTANCE.setEnable(switchStatus);
                        LogManger.print(Log.DEBUG, "LOG_TAG_THIRD_PATROL", "运营平台>公司列表>设置>服务设置的开关 AES256的开关 " + switchStatus);
                        break;
                    case 40000:
                        setSingleCallMode(switchStatus);
                        LogManger.print(Log.DEBUG, "LOG_TAG_THIRD_PATROL", "运营平台>公司列表>设置>服务设置的开关 单呼模式的开关 " + switchStatus);
                        break;
                    case 50000:
                        setCallInviteReminder(switchStatus);
                        LogManger.print(Log.DEBUG, "LOG_TAG_THIRD_PATROL", "运营平台>公司列表>设置>服务设置的开关 单呼模式为立即接通模式下的回呼提醒开关 " + switchStatus);
                        break;
                    case 71000:
                        singleCallFullDuplexEnable = switchStatus;
                        LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "运营平台>公司列表>设置>服务设置的开关 全双工的开关 " + singleCallFullDuplexEnable);
                        break;
                    case 72000:
                        contactModuleEnable = switchStatus;
                        LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "运营平台>公司列表>设置>服务设置的开关 好友的开关 " + contactModuleEnable);
                        break;

                }
            }
            EventBus.getDefault().post(new ServiceAvailableChangedEvent());
        }
    }

    /**
     * Stored here on every device, but passed to RWWrapper only on small and screenless devices.
     */
    public void setSingleCallMode(boolean singleCallMode) {
        this.singleCallMode = singleCallMode;
        if (ConfigWrapper.instance().isScreenSmall() || ConfigWrapper.instance().isScreenNone()) {
            RWWrapper.setSingleCallMode(singleCallMode);
        }
        LogManger.print(Log.INFO, "LOG_TAG_COMM", "设置单呼模式(true为立即接通，false为应答模式):" + singleCallMode);
    }

    public void setCallInviteReminder(boolean callInviteReminder) {
        this.callInviteReminder = callInviteReminder;
        RWWrapper.setCallInviteReminder(callInviteReminder);
        LogManger.print(Log.INFO, "LOG_TAG_COMM", "设置回呼提醒开关(true为打开，false为关闭):" + callInviteReminder);
    }

    /**
     * The reminder applies only in immediate-connect mode. For example, singleCallMode false with
     * callInviteReminder true returns false.
     */
    public boolean isCallInviteReminder() {
        return singleCallMode && callInviteReminder;
    }

    public boolean isSingleCallModeNoInvite() {
        return singleCallMode;
    }

    /**
     * Devices whose screen is not large, middle or small always get false, whatever the server
     * sent.
     */
    public boolean isSingleCallFullDuplexEnable() {
        if (ConfigWrapper.instance().isScreenLarge() || ConfigWrapper.instance().isScreenMiddle() || ConfigWrapper.instance().isScreenSmall()) {
            return singleCallFullDuplexEnable;
        } else {
            return false;
        }
    }

    public boolean isContactModuleEnable() {
        return contactModuleEnable;
    }
}
