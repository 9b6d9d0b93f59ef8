/*
 * Gson and Serializable model of a call invite, with string checks on its direct, response and msg
 * fields and a converter to the client library's Types.Invite. The direction and response checks
 * ignore case; isForcePOCActivation is case-sensitive. A null field makes a check return false.
 * toInvite copies the fields one by one, mapping the camelCase names to snake_case.
 */
package com.galdetia.pocstar.common.bean.entity;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.annotations.SerializedName;
import com.ixlanex.slclient.Types;

import java.io.Serializable;

@Keep
public class NewCallInviteEntity implements Serializable {
    @SerializedName("id")
    public long id;
    @SerializedName("direct")
    public String direct;
    @SerializedName("response")
    public String response;
    @SerializedName("inviter")
    public int inviter;
    @SerializedName("inviter_name")
    public String inviterName;
    @SerializedName("invitee")
    public int invitee;
    @SerializedName("invitee_name")
    public String inviteeName;
    @SerializedName("msg")
    public String msg;
    @SerializedName("time")
    public String time;
    @SerializedName("timestamp")
    public double timestamp;
    /**
     * The initializer keeps this false when the key is absent from the JSON; toInvite does not
     * copy it.
     */
    @SerializedName("is_full_duplex_call")
    public boolean isFullDuplexCall = false;

    public boolean isForcePOCActivation() {
        return "ForcePOCActivation".equals(msg);
    }

    public boolean isReceived() {
        // Same as isInComing() && isUnProcess(): an incoming invite whose response is still
        // unprocess.
        return "incoming".equalsIgnoreCase(direct) && "unprocess".equalsIgnoreCase(response);
    }

    public boolean isInComing() {
        return "incoming".equalsIgnoreCase(direct);
    }

    public boolean isOutgoing() {
        return "outgoing".equalsIgnoreCase(direct);
    }

    public boolean isUnProcess() {
        return "unprocess".equalsIgnoreCase(response);
    }
    @Override
    public String toString() {
        return "NewCallInviteEntity{" +
                "id=" + id +
                ", direct='" + direct + '\'' +
                ", response='" + response + '\'' +
                ", inviter=" + inviter +
                ", inviterName='" + inviterName + '\'' +
                ", invitee=" + invitee +
                ", inviteeName='" + inviteeName + '\'' +
                ", msg='" + msg + '\'' +
                ", time='" + time + '\'' +
                ", timestamp=" + timestamp +
                ", isFullDuplexCall=" + isFullDuplexCall +
                '}';
    }

    /**
     * 转换为 Types.Invite, 传入 null 时返回空的 Invite.
     */
    public static Types.Invite toInvite(NewCallInviteEntity callInviteEntity) {
        // Gson builds the Invite from an empty JSON object, giving a non-null instance with no
        // fields taken from JSON. For a null argument, that instance is returned as it is.
        Types.Invite invite = GsonUtils.fromJson("{}", Types.Invite.class);
        if (null != callInviteEntity) {
            invite.id = callInviteEntity.id;
            invite.direct = callInviteEntity.direct;
            invite.response = callInviteEntity.response;
            invite.inviter = callInviteEntity.inviter;
            invite.inviter_name = callInviteEntity.inviterName;
            invite.invitee = callInviteEntity.invitee;
            invite.invitee_name = callInviteEntity.inviteeName;
            invite.msg = callInviteEntity.msg;
            invite.time = callInviteEntity.time;
            // The double timestamp is cast to long, which drops any fraction: 12.9 becomes 12.
            invite.timestamp = (long) callInviteEntity.timestamp;
        }
        return invite;
    }
}
