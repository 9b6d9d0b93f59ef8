/*
 * Builds video call request bodies only through static factories, each fixing its type string.
 * Most factories go through the private constructors, which set the current user as sender and the
 * single target as toUids, with recordId -1 when none is given. stopWhisperPassingBack instead
 * fills an empty instance, making the given uid the sender and the current user the receiver, with
 * data "2".
 */
package com.obsatra.xin.rtc.bean;

import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;

public class VideoCallRequestBean extends BodyVideo {

    private VideoCallRequestBean() {
    }

    /**
     * 拒绝视频邀请|停止视频邀请|忙碌中|接受视频邀请
     */
    private VideoCallRequestBean(long toUid, String type) {
        // Factories without a record id pass -1, the same value BodyVideo starts with.
        this(toUid, -1, type);
    }

    private VideoCallRequestBean(long toUid, long recordId, String type) {
        this.fromUid = AccountWrapper.instance().getMyselfUid();
        // A single uid is stored as its decimal string, e.g. 1001 becomes "1001".
        this.toUids = toUid + "";
        this.type = type;
        this.recordId = recordId;
    }

    /**
     * 忙碌中
     *
     * @param toUid    请求对象
     * @param recordId 相关联的请求 id
     */
    public static VideoCallRequestBean busyWhenReceivedInvite(long toUid, long recordId) {
        return new VideoCallRequestBean(toUid, recordId, "304");
    }

    /**
     * 接受视频邀请
     *
     * @param toUid    请求对象
     * @param recordId 相关联的请求 id
     */
    public static VideoCallRequestBean acceptInvite(long toUid, long recordId) {
        return new VideoCallRequestBean(toUid, recordId, "300");
    }

    /**
     * 拒绝视频邀请
     *
     * @param toUid    请求对象
     * @param recordId 相关联的请求 id
     */
    public static VideoCallRequestBean refuseInvite(long toUid, long recordId) {
        return new VideoCallRequestBean(toUid, recordId, "301");
    }

    /**
     * 对方为接通电话
     *
     * @param toUid 被他呼的目标对象
     */
    public static VideoCallRequestBean missInvite(long toUid, long recordId) {
        return new VideoCallRequestBean(toUid, recordId, "303");
    }

    /**
     * 发送视频邀请
     */
    public static VideoCallRequestBean sendInvite(long toUid) {
        return new VideoCallRequestBean(toUid, "200");
    }

    /**
     * 取消视频邀请
     */
    public static VideoCallRequestBean cancelInviteOrStopVideoChat(long toUid) {
        return new VideoCallRequestBean(toUid, "302");
    }

    private VideoCallRequestBean(long fromUid, long toUid, String type, String data) {
        this.fromUid = fromUid;
        toUids = toUid + "";
        this.type = type;
        this.data = data;
    }

    /**
     * 停止视频邀请
     */
    public static VideoCallRequestBean stopWhisperPassingBack(long uid) {
        // Sender and receiver are reversed relative to the other factories, and recordId keeps its
        // -1 default.
        VideoCallRequestBean b = new VideoCallRequestBean();
        b.fromUid = uid;
        b.toUids = AccountWrapper.instance().getMyselfUid() + "";
        b.type = "302";
        b.data = "2";
        return b;
    }

}
