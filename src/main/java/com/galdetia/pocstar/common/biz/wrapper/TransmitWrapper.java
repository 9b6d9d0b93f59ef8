/*
 * Builds protobuf requests for pass-through custom messages, sends them through the client
 * returned by SLPocWrapper, and reads incoming pass-through events back into JSON text.
 * registerCustomMessage() registers the two incoming message names, then sends the area-group and
 * service-availability requests for the current user. requestMissAudio decides whether, and from
 * what time, to request missed group voice messages, after emptying any sticky missed-message
 * list. Each send does nothing when there is no client, and logs a RemoteException instead of
 * throwing.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.os.RemoteException;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.bean.event.MsgMiscallEvent;
import com.galdetia.pocstar.common.bean.proto.AudioProto;
import com.galdetia.pocstar.common.bean.proto.ExternalServMsgProto;
import com.galdetia.pocstar.common.bean.proto.RegionProto;
import com.galdetia.pocstar.common.bean.proto.TerminalPrivilegeProto;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.CollectionUtil;
import com.galdetia.pocstar.db.DbSdk;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.ixlanex.slclient.SlEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TransmitWrapper {
    private static volatile TransmitWrapper instance;

    private TransmitWrapper() {
    }

    public static TransmitWrapper instance() {
        if (null == instance) {
            synchronized (TransmitWrapper.class) {
                if (null == instance) {
                    instance = new TransmitWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * Decodes the event body as an ExternalServMsg and returns its msg field. Returns null and
     * logs when parsing fails.
     */
    public String toJson(SlEvent slEvent) {
        String json = null;
        try {
            ExternalServMsgProto.ExternalServMsg msg =
                    ExternalServMsgProto.ExternalServMsg.parseFrom(slEvent.body());
            json = msg.getMsg();
            LogManger.print(Log.DEBUG, "LOG_TAG_TRANSMIT_MSG", "received 透传消息 \n" + msg.getMsg());
        } catch (Exception e) {
            LogManger.print(Log.ERROR, "LOG_TAG_TRANSMIT_MSG", "parse transmit msg json error " + e.getMessage());
        }
        return json;
    }

    /**
     * Reads a field by name from JSON text such as the string returned by toJson.
     */
    public String serviceType(String transmitMsg) {
        return StringUtil.getStringValue(transmitMsg, "serviceType");
    }

    public String type(String transmitMsg) {
        return StringUtil.getStringValue(transmitMsg, "type");
    }

    public void requestServiceAvailable() {
        long myselfUid = AccountWrapper.instance().getMyselfUid(true);
        requestServiceAvailable(myselfUid);
    }

    public void requestAreaData() {
        long myselfUid = AccountWrapper.instance().getMyselfUid(true);
        requestAreaData(myselfUid);
    }

    public void requestMissAudio(int gid) {
        // Clearing comes first, so the old sticky missed-message list is emptied even when one of
        // the checks below stops the request.
        clearMissAudio();

        if (!AccountPermissionWrapper.instance().isMiscallEnable()) {
            return;
        }
        if (GroupWrapper.instance().isTempGroup(gid)) {
            LogManger.print(Log.WARN, "LOG_TAG_TRANSMIT_MSG", "发送透传消息  请求漏话 " +
                    "当前群组为临时群组，不请求");
            return;
        }

        long uid = AccountWrapper.instance().getMyselfUid(true);
        // 群组id小于0时视为空，不请求漏话
        if (gid < 0) {
            LogManger.print(Log.WARN, "LOG_TAG_TRANSMIT_MSG", "发送透传消息  请求漏话 当前获取到的群组id为空，不请求");
            return;
        }

        // The request start time is the later of two values: the newest local PTT voice time for
        // this group and the stored last request time. Ties go to the local time. For example,
        // local 1000 and stored 800 gives 1000, while local 500 and stored 800 gives 800. The
        // stored value defaults to 0 when it was never saved.
        long localLastTime = DbSdk.instance().getMsgDaoWrapper().queryGroupPttLastTime(String.valueOf(uid), gid);
        long lastRequestTime = SPStaticUtils.getLong("miscall_msg_last_request", 0);
        LogManger.info("LOG_TAG_TRANSMIT_MSG", "发送透传消息  请求漏话 本地最新一条 ptt 语音消息的时间:" + localLastTime + "  最后一次请求漏话时间:" + lastRequestTime);
        long lastTime = lastRequestTime; // 默认取最后一次请求漏话时间
        if (localLastTime >= lastRequestTime) { // 本地最新一条 ptt 语音消息的时间 >= 最后一次请求漏话时间，就拿本地最新一条 ptt 语音消息时间作为 请求漏话消息参数
            lastTime = localLastTime;
         }
        LogManger.print(Log.INFO, "LOG_TAG_TRANSMIT_MSG", "发送透传消息  请求漏话 gid=" + gid  + "  lastTime=" + lastTime);
        // Always asks for the first page with up to 128 entries.
        requestMissAudio(gid, uid, 1, 128, lastTime);
    }

    /**
     * Empties the entity list inside the sticky MsgMiscallEvent in place instead of removing the
     * event, so anything holding the same list object sees it empty.
     */
    public void clearMissAudio() {
        MsgMiscallEvent event = EventBus.getDefault().getStickyEvent(MsgMiscallEvent.class);
        if (event != null) {
            List<MsgEntity> entities = event.entities;
            if (CollectionUtil.isNotEmpty(entities)) {
                entities.clear();
                LogManger.print(Log.DEBUG, "LOG_TAG_TRANSMIT_MSG", "发送透传消息  请求漏话之前，先清理已存在的漏话消息数据");
            }
        }
    }


    public void requestServiceAvailable(long uid) {
        TerminalPrivilegeProto.Req_Privilege_List.Builder builder =
                TerminalPrivilegeProto.Req_Privilege_List.newBuilder();
        // uid is narrowed to int for the request's uid field; the other two requests use the same
        // cast.
        builder.setUid((int) uid);
        sendCustomMessage(TransmitName.SERVICE_AVAILABLE, builder.build().toByteArray());
    }

    public void requestAreaData(long uid) {
        RegionProto.Req_RegionGroupList.Builder builder =
                RegionProto.Req_RegionGroupList.newBuilder();
        builder.setUid((int) uid);
        sendCustomMessage(TransmitName.AREA_GROUP, builder.build().toByteArray());
    }

    public void requestMissAudio(int gid, long uid, int page, int pageSize, long lastTime) {
        AudioProto.Req_AudioList.Builder builder =
                AudioProto.Req_AudioList.newBuilder();
        builder.setGid(gid);
        builder.setUid((int) uid);
        builder.setPage(page);
        builder.setPageSize(pageSize);
        builder.setLastTime(lastTime);
        // Sets the slmf support flag to 1 on every missed-audio request.
        builder.setSlmfSupport(1);
        sendCustomMessage(TransmitName.AUDIO, builder.build().toByteArray());
    }

    /**
     * Sends the encoded request under the given message name. Without a client the message is
     * dropped and nothing is logged.
     */
    private void sendCustomMessage(String transmitMsgName, byte[] bytes) {
        if (SLPocWrapper.instance().client() == null) return;
        try {
            SLPocWrapper.instance().client().sendCustomMessage(transmitMsgName, bytes, true);
            LogManger.print(Log.INFO, "LOG_TAG_TRANSMIT_MSG", "发送透传消息  " + transmitMsgName);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print(Log.WARN, "LOG_TAG_TRANSMIT_MSG", e.getMessage());
        }
    }


    public void registerCustomMessage(String transmitMsgName) {
        if (SLPocWrapper.instance().client() == null) return;
        try {
            SLPocWrapper.instance().client().registerCustomMessage(transmitMsgName, true);
            LogManger.print(Log.INFO, "LOG_TAG_TRANSMIT_MSG", "注册透传消息 registerCustomMessage  " + transmitMsgName);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogManger.print(Log.WARN, "LOG_TAG_TRANSMIT_MSG", e.getMessage());
        }
    }

    /**
     * Both incoming message names are registered before the area-group and service-availability
     * requests are sent for the current user.
     */
    public void registerCustomMessage() {
        instance().registerCustomMessage("ptt.serv.ExternalServMsg");
        instance().registerCustomMessage("ptt.serv.MultimediaMessage");
        instance().requestAreaData();
        instance().requestServiceAvailable();
    }

    /**
     * Message names that identify each outgoing request type when passed to the client's
     * sendCustomMessage.
     */
    public interface TransmitName {
        String SERVICE_AVAILABLE = "terminal.status.Req_Privilege_List";
        String AREA_GROUP = "region.group.Req_RegionGroupList";
        String AUDIO = "terminal.audio.Req_AudioList";
    }
}
