/*
 * Holds the state of one video call and moves it between components. As a Parcelable it writes its
 * eight fields in a fixed order that the Parcel constructor and readFromParcel read back the same
 * way. The resolution helpers read or rewrite the resolution parameter inside the stream URLs, and
 * showActivity opens the configured receive-invite route with this object under the data key.
 * Equality covers only record id, member id and direction, so copies with different URLs or names
 * compare equal.
 */
package com.obsatra.xin.rtc.bean;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.obsatra.xin.rtc.VideoUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.event.BaseEvent;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: 视频通话信息封装
 */
public class VideoInfoBean extends BaseEvent implements Parcelable {

    private static final Integer SESSION_CODE = 5989;


    private long recordId = -1;// 算法所需，以及小U通信所需

    private String pushUrl = "";// 推自己流 url

    private String pullUrl = "";// 拉对方的流 url

    private long memberId = -1;// 与谁使用视频

    private String memberName = "";// 与谁使用视频用户名

    private boolean isFromeMe = true;// 自己发起

    private String taskId = "";// 工单 id

    private boolean isILive = false;// 应急取证自己是否开始直播，主要指算法这个条件是否达成

    // 他呼类型自身分辨率
    public int getResolution(boolean push) {
        // Finds "&resolution=" followed by three or more digits and "&", strips the two ampersands
        // and parses the number, e.g. "...&resolution=720&..." gives 720. Without a leading & (as
        // in "?resolution=720&"), with fewer digits, or with an empty URL the result is -1; a
        // digit run too long for int makes parseInt throw.
        String url = push ? pushUrl : pullUrl;
        if (ObjectUtils.isNotEmpty(url)) {
            Pattern p = Pattern.compile("&resolution=[0-9]{3,}&");
            Matcher m = p.matcher(url);
            if (m.find()) {
                // Cutting one character at each end drops the ampersands, leaving
                // "resolution=720", which split divides into exactly two parts.
                String r = url.substring(m.start() + 1, m.end() - 1);
                String[] s = r.split("=");
                if (s.length == 2) {
                    return Integer.parseInt(s[1]);
                }
            }
        }
        return -1;
    }

    /**
     * 修改他呼分辨率
     */
    public String changeResolution(int resolution) {
        // Stores the rewritten URL as well as returning it; unlike getResolution, the rewrite
        // needs no leading &, and an empty pushUrl becomes "".
        pushUrl = VideoUtils.replaceResolution(pushUrl, resolution);
        return pushUrl;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public boolean isFromeMe() {
        return isFromeMe;
    }

    public void setFromeMe(boolean fromeMe) {
        isFromeMe = fromeMe;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public boolean isILive() {
        return isILive;
    }

    public void setILive(boolean v) {
        isILive = v;
    }

    public VideoInfoBean() {

    }

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering either side mixes up
     * values.
     */
    protected VideoInfoBean(Parcel parcel) {
        this.recordId = parcel.readLong();
        this.pushUrl = parcel.readString();
        this.pullUrl = parcel.readString();
        this.memberId = parcel.readLong();
        this.memberName = parcel.readString();
        this.isFromeMe = parcel.readByte() != 0;
        this.taskId = parcel.readString();
        this.isILive = parcel.readByte() != 0;
    }

    /**
     * 用于定义创建的从包裹中恢复类的实例的静态字段 CREATOR，
     * 这个对象实现了Parcelable.Creator接口
     */
    public static final Parcelable.Creator<VideoInfoBean> CREATOR = new Parcelable.Creator<VideoInfoBean>() {

        /**
         * 从Parcel中读取出原始数据，然后填充数据并且返回实例对象
         */
        @Override
        public VideoInfoBean createFromParcel(Parcel source) {
            return new VideoInfoBean(source);
        }

        /**
         * 创建各一个长度为size的指定对象数组
         */
        @Override
        public VideoInfoBean[] newArray(int size) {
            return new VideoInfoBean[size];
        }
    };

    /**
     * 唤起聊天页面
     */
    public void showActivity() {
        // Passes this bean as the "data" parcelable and extra_msg as false to the route from
        // ConfigWrapper.
        ARouter.getInstance().build(ConfigWrapper.instance().receiveVideoInviteARouterUrl()).withParcelable("data", this

        ).withBoolean("extra_msg",
                false).navigation();
    }

    public Intent getSessionIntent(Context context) {
        Postcard build = ARouter.getInstance()
                .build(ConfigWrapper.instance().memberARouterUrl());
        // completion resolves the route so getDestination yields the target class for the explicit
        // intent.
        LogisticsCenter.completion(build);
        Class<?> destination = build.getDestination();
        Intent showIntent = new Intent(context, destination);
        LogManger.print(Log.DEBUG, "LOG_TAG_COMM", "点击通知跳转的页面 " + destination.getSimpleName());
        // MAIN with the LAUNCHER category makes the intent match the way the launcher starts that
        // screen.
        showIntent.setAction(Intent.ACTION_MAIN);
        showIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        return showIntent;
    }

    @Override
    public boolean equals(Object o) {
        // pushUrl, pullUrl, names, taskId and isILive are ignored; hashCode uses the same three
        // fields so the two stay consistent.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoInfoBean info = (VideoInfoBean) o;
        return recordId == info.recordId &&
                memberId == info.memberId &&
                isFromeMe == info.isFromeMe;
    }

    @Override
    public int hashCode() {
        return Objects.hash(recordId, memberId, isFromeMe);
    }

    @Override
    public String toString() {
        // isILive is not printed.
        return "\n{\"recordId\":\"" + recordId + "\",\"pushUrl\":\"" + getPushUrl() + "\",\"pullUrl\":\"" + getPullUrl() + "\",\"memberId\":" + memberId + ",\"memberName\":\"" + memberName + "\",\"isFromeMe\":" + isFromeMe + ",\"taskId\":\"" + taskId + "\"}\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout: long, two strings, long, string, flag byte,
        // string, flag byte.
        dest.writeLong(recordId);
        dest.writeString(pushUrl);
        dest.writeString(pullUrl);
        dest.writeLong(memberId);
        dest.writeString(memberName);
        dest.writeByte(isFromeMe ? (byte) 1 : (byte) 0);
        dest.writeString(taskId);
        dest.writeByte(isILive ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this instance from a parcel written by writeToParcel, in the same order as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.recordId = source.readLong();
        this.pushUrl = source.readString();
        this.pullUrl = source.readString();
        this.memberId = source.readLong();
        this.memberName = source.readString();
        this.isFromeMe = source.readByte() != 0;
        this.taskId = source.readString();
        this.isILive = source.readByte() != 0;
    }
}
