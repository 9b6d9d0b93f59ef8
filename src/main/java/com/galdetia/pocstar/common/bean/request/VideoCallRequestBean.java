/*
 * Builds call-control request bodies only through static factories, because every constructor is
 * private. Each factory fixes one type code: sendInvite "200", acceptInvite "300", refuseInvite
 * "301", cancelInviteOrStopVideoChat "302", missInvite "303" and busyWhenReceivedInvite "304".
 * Most factories put the uid from AccountWrapper in fromUid and the peer in toUid.
 * stopWhisperPassingBack reverses that: the device uid goes in fromUid, the local uid goes in
 * toUid, and data is set to "2".
 */
package com.galdetia.pocstar.common.bean.request;

import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.network.body.BodyVideo;

/**
 * Des 通话请求
 */
public class VideoCallRequestBean extends BodyVideo {
    /**
     * Left empty so stopWhisperPassingBack can set every field itself, including a fromUid that is
     * not the local one.
     */
    private VideoCallRequestBean() {
    }

    private VideoCallRequestBean(long toUid, String type) {
        // Factories that take no record id pass the empty string, so recordId is never left null
        // on these paths.
        this(toUid, "", type);
    }

    private VideoCallRequestBean(long toUid, String recordId, String type) {
        fromUid = AccountWrapper.instance().getMyselfUidString();
        this.toUid = toUid;
        this.type = type;
        this.recordId = recordId;
    }

    /**
     * 被接收方设置为忙碌
     */
    public static VideoCallRequestBean busyWhenReceivedInvite(long toUid, String recordId) {
        return new VideoCallRequestBean(toUid, recordId, "304");
    }

    /**
     * 被接收方接受邀请时
     */
    public static VideoCallRequestBean acceptInvite(long toUid, String recordId) {
        return new VideoCallRequestBean(toUid, recordId, "300");
    }

    /**
     * 被接收方拒绝邀请时
     */
    public static VideoCallRequestBean refuseInvite(long toUid, String recordId) {
        return new VideoCallRequestBean(toUid, recordId, "301");
    }

    /**
     * 被接收方断开连接时
     */
    public static VideoCallRequestBean missInvite(long toUid, String recordId) {
        return new VideoCallRequestBean(toUid, recordId, "303");
    }

    /**
     * 发布方发送视频邀请时
     */
    public static VideoCallRequestBean sendInvite(long toUid) {
        return new VideoCallRequestBean(toUid, "200");
    }

    /**
     * 发布方取消邀请 或 断开通话时
     */
    public static VideoCallRequestBean cancelInviteOrStopVideoChat(long toUid) {
        // Shares code "302" with stopWhisperPassingBack; the two differ in which side each uid
        // sits on and in the data field.
        return new VideoCallRequestBean(toUid, "302");
    }

    /**
     * @param fromUid 发布方的 Uid
     * @param toUid   所连接的车载的 uid
     * @param type    类型 聊天动作
     * @param data    2：关闭回传
     */
    private VideoCallRequestBean(String fromUid, long toUid, String type, String data) {
        // Unlike the other constructors, the sender uid comes from the caller instead of being
        // read from AccountWrapper.
        this.fromUid = fromUid;
        this.toUid = toUid;
        this.type = type;
        this.data = data;
    }

    /**
     * 结束回传后发送此消息，告知车台用户不再回传视频
     *
     * @param devicesUid 车台 uid
     */
    public static VideoCallRequestBean stopWhisperPassingBack(String devicesUid) {
        VideoCallRequestBean request = new VideoCallRequestBean();

        // Sender and receiver are swapped here. The device uid string goes in fromUid, and the
        // local uid, as a long from getMyselfUid, goes in toUid.
        request.fromUid = devicesUid;
        request.toUid = AccountWrapper.instance().getMyselfUid();
        request.type = "302";
        request.data = "2";

        return request;
    }
}
