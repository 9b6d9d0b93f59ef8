/*
 * Holds the state of one video chat: push and pull URLs, invite direction, member id and name, and
 * a record id. The no-arg constructor calls clear, so a fresh instance holds empty strings and
 * zeros rather than nulls.
 */
package com.galdetia.pocstar.common.bean.entity;

import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.ExtraConstants;

public class VideoChattingBean {
    public String pushUrl;
    public String pullUrl;
    public int inviteDirection;
    public long memberId;
    public String memberName;
    public String recordId;

    public VideoChattingBean() {
        clear();
    }

    public VideoChattingBean(String pushUrl, String pullUrl, int inviteDirection, long memberId, String memberName) {
        this(pushUrl, pullUrl, inviteDirection, memberId, memberName, "");
    }

    public VideoChattingBean(String pushUrl, String pullUrl, int inviteDirection, long memberId, String memberName, String recordId) {
        this.pushUrl = pushUrl;
        this.pullUrl = pullUrl;
        this.inviteDirection = inviteDirection;
        this.memberId = memberId;
        this.memberName = memberName;
        // recordId goes through StringUtil.nullIfEmpty, unlike clear, which sets it to ""
        // directly; the five-argument constructor passes "" here.
        this.recordId = StringUtil.nullIfEmpty(recordId);
    }

    public void clear() {
        pushUrl = "";
        pullUrl = "";
        inviteDirection = 0;
        memberId = 0;
        memberName = "";
        recordId = "";
    }

    @Override
    public String toString() {
        // inviteDirection is used as an index into
        // ExtraConstants.VideoChattingInviteDirection.print, so it must be a valid index of that
        // array or toString throws.
        return "VideoChattingBean{" + ", inviteDirection=" + ExtraConstants.VideoChattingInviteDirection.print[inviteDirection] + " raw=" + inviteDirection + ", memberId='" + memberId + "', recordId='" + recordId + "', memberName='" + memberName + "'" + "pushUrl='" + pushUrl + '\'' + ", pullUrl='" + pullUrl + '\'' + '}';
    }
}
