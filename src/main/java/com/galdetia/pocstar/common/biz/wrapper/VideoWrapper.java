package com.galdetia.pocstar.common.biz.wrapper;

import android.media.AudioManager;
import android.media.MediaRecorder;

import com.galdetia.pocstar.common.ExtraConstants;
import com.galdetia.pocstar.common.bean.entity.VideoChattingBean;
import com.galdetia.pocstar.common.bean.request.VideoCallRecordRequestBean;
import com.galdetia.pocstar.common.bean.request.VideoCallRequestBean;
import com.galdetia.pocstar.common.bean.request.VideoTokenRequestBean;
import com.galdetia.pocstar.common.bean.response.VideoCallRecordResponseBean;
import com.galdetia.pocstar.common.bean.response.VideoCallResponseBean;
import com.galdetia.pocstar.common.bean.response.transmit.VideoReceivedInviteTransmitBean;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.ClientAssetsUtils;
import com.galdetia.pocstar.network.api.VideoApi;
import com.galdetia.pocstar.network.callback.JsonCallback;

/**
 * 视频通话的状态与 rtc 服务请求（本程序不做视频，只保留调用方用到的状态、邀请应答和记录查询）
 */
public class VideoWrapper {

    private static final VideoWrapper instance = new VideoWrapper();
    private static final int IDLE = -1;

    /**
     * ExtraConstants.VideoState，空闲为 -1
     */
    private volatile int videoState = IDLE;
    private final VideoChattingBean chatting = new VideoChattingBean();
    private String token;
    private int recordSource = MediaRecorder.AudioSource.MIC;
    private int trackStream = AudioManager.STREAM_VOICE_CALL;

    private VideoWrapper() {
    }

    public static VideoWrapper instance() {
        return instance;
    }

    private VideoApi api() {
        return VideoApi.instance(ConfigWrapper.instance().effectServer().video);
    }

    public boolean isIdle() {
        return videoState == IDLE;
    }

    public boolean isVideoStateProgress(int state) {
        return videoState == state;
    }

    public String stateString() {
        return (isIdle() ? "IDLE" : String.valueOf(videoState)) + " " + chatting;
    }

    public boolean isVideoEnable() {
        return ServiceAvailableWrapper.instance().videoServiceEnable && ClientAssetsUtils.getInstance().isVideoRTC();
    }

    /**
     * ICCID 登录时账号即 ICCID，用作取 token 的密码
     */
    public String getIccidPassword() {
        return AccountWrapper.instance().getAccount();
    }

    public void setWebRTCAudioRecordSource(int source) {
        recordSource = source;
    }

    public void setWebRTCAudioTrackStream(int stream) {
        trackStream = stream;
    }

    public void requestToken() {
        api().token(new VideoTokenRequestBean(), new JsonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                token = data;
            }
        });
    }

    /**
     * rtc 透传：对方的邀请（200）进入待接听，对方结束（302）回到空闲
     */
    public void receivedRtcMsg(VideoReceivedInviteTransmitBean bean) {
        LogManger.print("LOG_TAG_VIDEO_CHAT", "rtc msg type=" + bean.rtcType + " from " + bean.rtcFrom);
        if (String.valueOf(bean.rtcType).equals(ExtraConstants.VIDEO_RTC_TYPE.RTC_TML_PULL_DOWN_TYPE) && bean.rtcExtra != null) {
            VideoChattingBean invite = bean.parse2VideoChattingBean();
            chatting.memberId = invite.memberId;
            chatting.memberName = invite.memberName;
            chatting.recordId = invite.recordId;
            chatting.inviteDirection = invite.inviteDirection;
            videoState = ExtraConstants.VideoState.RECEIVE_INVITING;
        } else if (String.valueOf(bean.rtcType).equals(ExtraConstants.VIDEO_RTC_TYPE.RTC_CMD_END_TYPE)) {
            chatting.clear();
            videoState = IDLE;
        }
    }

    public void acceptInvite(JsonCallback<VideoCallResponseBean.DataBean> callback) {
        if (hasInvite(callback)) {
            api().rtcSend(VideoCallRequestBean.acceptInvite(chatting.memberId, chatting.recordId), callback);
            videoState = ExtraConstants.VideoState.CHATTING;
        }
    }

    public void refuseInvite(JsonCallback<VideoCallResponseBean.DataBean> callback) {
        if (hasInvite(callback)) {
            api().rtcSend(VideoCallRequestBean.refuseInvite(chatting.memberId, chatting.recordId), callback);
            chatting.clear();
            videoState = IDLE;
        }
    }

    public void missInvite(JsonCallback<VideoCallResponseBean.DataBean> callback) {
        if (hasInvite(callback)) {
            api().rtcSend(VideoCallRequestBean.missInvite(chatting.memberId, chatting.recordId), callback);
            chatting.clear();
            videoState = IDLE;
        }
    }

    private boolean hasInvite(JsonCallback<VideoCallResponseBean.DataBean> callback) {
        if (videoState != ExtraConstants.VideoState.RECEIVE_INVITING) {
            callback.onFailure(-1, "no video invite");
            return false;
        }
        return true;
    }

    public void videoCallRecord(VideoCallRecordRequestBean request, JsonCallback<VideoCallRecordResponseBean.DataBean> callback) {
        api().missedRecord(request, callback);
    }
}
