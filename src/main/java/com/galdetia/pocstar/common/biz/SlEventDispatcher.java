package com.galdetia.pocstar.common.biz;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.ExtraConstants;
import com.galdetia.pocstar.common.bean.event.forward.BatteryEvent;
import com.galdetia.pocstar.common.bean.event.forward.CallEvent;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.event.forward.InputJsonEvent;
import com.galdetia.pocstar.common.bean.event.forward.KickOutEvent;
import com.galdetia.pocstar.common.bean.event.forward.LeaveCustomStatusEvent;
import com.galdetia.pocstar.common.bean.event.forward.MemberEvent;
import com.galdetia.pocstar.common.bean.event.forward.MemberUpdateCountEvent;
import com.galdetia.pocstar.common.bean.event.forward.NotifyEvent;
import com.galdetia.pocstar.common.bean.event.forward.SelfEvent;
import com.galdetia.pocstar.common.bean.event.forward.SessionEvent;
import com.galdetia.pocstar.common.bean.event.forward.SignalStrengthEvent;
import com.galdetia.pocstar.common.bean.event.forward.SpeakEvent;
import com.galdetia.pocstar.common.bean.event.forward.UserEvent;
import com.galdetia.pocstar.common.bean.response.transmit.ElectronicFenceTransmitBean;
import com.galdetia.pocstar.common.bean.response.transmit.VideoReceivedInviteTransmitBean;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountPermissionWrapper;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ElectronicFenceWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.LockScreenNotificationWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MediaWrapper;
import com.galdetia.pocstar.common.biz.wrapper.NettestWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SOSWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ServiceAvailableWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SignalStrengthWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SpeakingStatusWrapper;
import com.galdetia.pocstar.common.biz.wrapper.TransmitWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VideoWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VoiceCallRecordWrapper;
import com.galdetia.pocstar.common.event.MySosCloseEvent;
import com.galdetia.pocstar.common.event.SosCloseEvent;
import com.galdetia.pocstar.common.event.SosReceivedEvent;
import com.ixlanex.slclient.SlEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 引擎事件分发：EventReceiver 在 EventBus 上发出的原始 SlEvent，先更新各 wrapper 的缓存，
 * 再按 id 转发为界面等待的 forward 事件；透传消息（CUSTOM_MESSAGE）按 serviceType 交给各 wrapper
 */
public class SlEventDispatcher {

    private static final SlEventDispatcher instance = new SlEventDispatcher();

    private SlEventDispatcher() {
    }

    public static SlEventDispatcher instance() {
        return instance;
    }

    public void start() {
        EventBusUtil.register(this);
    }

    /**
     * 在 EventReceiver 的线程中执行：缓存先于 forward 事件更新，通知类的附带处理在其后
     */
    @Subscribe
    public void onSlEvent(SlEvent event) {
        switch (event.id()) {
            case SlEvent.INITIALIZE:
            case SlEvent.SESSION_DISCONNECTED:
                EventBusUtil.post(new SessionEvent(event));
                break;
            case SlEvent.SESSION_CONNECTED:
                EventBusUtil.post(new SessionEvent(event));
                EventBusUtil.post(new NotifyEvent(event));
                break;
            case SlEvent.NOTIFY_CONNECTED:
            case SlEvent.NOTIFY_DISCONNECT:
                EventBusUtil.post(new NotifyEvent(event));
                break;
            case SlEvent.NOTIFY_FATAL:
                EventBusUtil.post(new NotifyEvent(event));
                EventBusUtil.post(new KickOutEvent(event));
                break;
            case SlEvent.STDKEY:
                EventBusUtil.post(new InputJsonEvent(event));
                break;
            case SlEvent.SIGNAL_STRENGTH:
                SignalStrengthWrapper.setNetworkInfo(event);
                EventBusUtil.post(new SignalStrengthEvent(event));
                break;
            case SlEvent.BATTERY_LEVEL:
                EventBusUtil.post(new BatteryEvent(event));
                break;
            case SlEvent.SELF_UID_UPDATE:
            case SlEvent.SELF_NAME_UPDATE:
            case SlEvent.SELF_ROLE_UPDATE:
            case SlEvent.SELF_PASSWORD_UPDATE:
                AccountWrapper.instance().setMyself(null);
                EventBusUtil.post(new SelfEvent(event));
                break;
            case SlEvent.USER_UPDATE:
                AccountWrapper.instance().setMyself(null);
                EventBusUtil.post(new SelfEvent(event));
                EventBusUtil.post(new UserEvent(event));
                EventBusUtil.post(new MemberUpdateCountEvent(event));
                break;
            case SlEvent.CONTACT_UPDATE:
                EventBusUtil.post(new UserEvent(event));
                break;
            case SlEvent.JOIN_GROUP:
                GroupWrapper.instance().setCurrentGroup(null);
                EventBusUtil.post(new GroupEvent(event));
                VoiceCallRecordWrapper.instance().handleEvent(event);
                break;
            case SlEvent.LEAVE_GROUP:
                GroupWrapper.instance().setCurrentGroup(null);
                EventBusUtil.post(new GroupEvent(event));
                LockScreenNotificationWrapper.instance().speak(event);
                break;
            case SlEvent.GROUP_LIST_UPDATE:
                // the current group may be among the changed ones (name, owner)
                GroupWrapper.instance().setCurrentGroup(null);
                EventBusUtil.post(new GroupEvent(event));
                break;
            case SlEvent.WATCH_GROUP_LIST_UPDATE:
            case SlEvent.JOIN_GROUP_ERROR:
                EventBusUtil.post(new GroupEvent(event));
                break;
            case SlEvent.MEMBER_UPDATE:
                EventBusUtil.post(new MemberEvent(event));
                EventBusUtil.post(new MemberUpdateCountEvent(event));
                break;
            case SlEvent.START_SPEAK:
            case SlEvent.STOP_SPEAK:
            case SlEvent.MEMBER_START_SPEAK:
            case SlEvent.MEMBER_STOP_SPEAK:
                speakingStatus(event);
                EventBusUtil.post(new SpeakEvent(event));
                LockScreenNotificationWrapper.instance().speak(event);
                break;
            case SlEvent.CAN_NOT_SPEAK:
            case SlEvent.REQMIC_FAIL:
            case SlEvent.LOST_MIC:
                EventBusUtil.post(new SpeakEvent(event));
                LockScreenNotificationWrapper.instance().speak(event);
                break;
            case SlEvent.NEW_CALL_INVITE:
            case SlEvent.CALL_ERROR:
            case SlEvent.WHISPER_CALL_ERROR:
            case SlEvent.WHISPER_CALL_ACCEPT:
            case SlEvent.WHISPER_CALL_REFUSE:
            case SlEvent.WHISPER_CALL_REMOTE_CANCEL:
                EventBusUtil.post(new CallEvent(event));
                break;
            case SlEvent.LEAVE_CUSTOM_STATUS:
                EventBusUtil.post(new LeaveCustomStatusEvent(event));
                break;
            case SlEvent.CUSTOM_MESSAGE:
                customMessage(event);
                break;
            case SlEvent.MY_SOS_CLOSED:
                EventBusUtil.post(new MySosCloseEvent(event.uuid()));
                break;
            default:
                break;
        }
    }

    /**
     * 54/55 自己开始/停止讲话，59/60 成员开始/停止讲话
     */
    private void speakingStatus(SlEvent event) {
        SpeakingStatusWrapper speaking = SpeakingStatusWrapper.instance();
        switch (event.id()) {
            case SlEvent.START_SPEAK:
                speaking.put(event.gid(), AccountWrapper.instance().getMyselfUid());
                break;
            case SlEvent.STOP_SPEAK:
                speaking.remove(event.gid(), AccountWrapper.instance().getMyselfUid());
                break;
            case SlEvent.MEMBER_START_SPEAK:
                speaking.put(event.gid(), event.uid());
                break;
            default:
                speaking.remove(event.gid(), event.uid());
                break;
        }
    }

    /**
     * 透传消息按 serviceType 分发
     */
    private void customMessage(SlEvent event) {
        String json = TransmitWrapper.instance().toJson(event);
        if (json == null) {
            return;
        }
        String type = TransmitWrapper.instance().type(json);
        String serviceType = TransmitWrapper.instance().serviceType(json);
        LogManger.print(Log.DEBUG, "LOG_TAG_TRANSMIT_MSG", "serviceType=" + serviceType + "/type=" + type);
        switch (serviceType) {
            case ExtraConstants.Transmit.ExternalMsgServiceType.SERVICE_TYPE_VALUE_MEDIA:
                if ("1".equals(type) || "2".equals(type)) {
                    MediaWrapper.instance().msgSessionReceive(json);
                } else {
                    MediaWrapper.instance().msgGroupReceive(json);
                }
                break;
            case ExtraConstants.Transmit.ExternalMsgServiceType.SERVICE_TYPE_VALUE_MISS_MSG:
                MediaWrapper.instance().msgMiscallReceive(json);
                break;
            case ExtraConstants.Transmit.ExternalMsgServiceType.SERVICE_TYPE_VALUE_TERMINAL_TYPE:
                if (ExtraConstants.Transmit.ExternalMsgServiceType.TERMINAL_TYPE_PERMISSION.equals(type)) {
                    AccountPermissionWrapper.instance().receivedTransmitMsg(json);
                } else if (ExtraConstants.Transmit.ExternalMsgServiceType.TERMINAL_TYPE_TOGGLE.equals(type)) {
                    ServiceAvailableWrapper.instance().receivedTransmitMsg(json);
                }
                break;
            case ExtraConstants.Transmit.ExternalMsgServiceType.SERVICE_TYPE_VALUE_REGION_GROUP:
                GroupWrapper.instance().receivedAreaGroupTransmitMsg(json);
                break;
            case ExtraConstants.Transmit.ExternalMsgServiceType.SERVICE_TYPE_VALUE_ENCLOSURE:
                ElectronicFenceWrapper.postElectronicFence(GsonUtils.fromJson(json, ElectronicFenceTransmitBean.class));
                break;
            case ExtraConstants.Transmit.ExternalMsgServiceType.SERVICE_TYPE_VALUE_RECEIVED_SOS:
                SOSWrapper.instance().receivedSos(json);
                EventBusUtil.post(new SosReceivedEvent(json));
                break;
            case ExtraConstants.Transmit.ExternalMsgServiceType.SERVICE_TYPE_VALUE_SOS_HANDLE_END:
                SOSWrapper.instance().sosClosed(json);
                EventBusUtil.post(new SosCloseEvent(StringUtil.getStringValue(json, "sosContent")));
                break;
            case ExtraConstants.Transmit.ExternalMsgServiceType.SERVICE_TYPE_VALUE_ACCOUNT_TRANSFER:
                AccountWrapper.instance().accountTransfer();
                break;
            case ExtraConstants.Transmit.ExternalMsgServiceType.SERVICE_TYPE_VALUE_NETTEST:
                NettestWrapper.getInstance().remoteBootStart();
                break;
            case ExtraConstants.Transmit.ExternalMsgServiceType.SERVICE_TYPE_VALUE_VIDEO:
                VideoWrapper.instance().receivedRtcMsg(GsonUtils.fromJson(json, VideoReceivedInviteTransmitBean.class));
                break;
            default:
                break;
        }
    }
}
