package com.galdetia.pocstar.common.utils;

import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.db.model.VoiceCallRecordEntity;
import com.ixlanex.slclient.Types;

/**
 * 引擎数据的转换
 */
public class ConvertUtil {

    /**
     * 引擎的单呼邀请记录转为通话记录：对方作为 gid，state 0 未接听 1 接听 2 拒绝
     */
    public static VoiceCallRecordEntity parse(Types.Invite invite) {
        if (invite == null) {
            return null;
        }
        boolean incoming = "incoming".equalsIgnoreCase(invite.direct);
        long peer = incoming ? invite.inviter : invite.invitee;
        VoiceCallRecordEntity entity = new VoiceCallRecordEntity();
        entity.gid = peer;
        entity.groupName = incoming ? invite.inviter_name : invite.invitee_name;
        // 秒转换为毫秒
        entity.inviteTime = invite.timestamp > 0 && invite.timestamp < 9999999999L ? invite.timestamp * 1000L : invite.timestamp;
        if ("accept".equalsIgnoreCase(invite.response)) {
            entity.state = 1;
        } else if ("refuse".equalsIgnoreCase(invite.response)) {
            entity.state = 2;
        } else {
            entity.state = 0;
        }
        entity.groupType = 1;// 0普通组 1单呼
        entity.members = String.valueOf(peer);
        entity.uid = AccountWrapper.instance().getMyselfUid();
        return entity;
    }

    public static String userName(Types.User user) {
        return user == null || user.name == null ? "" : user.name;
    }

    public static String groupName(Types.Group group) {
        return group == null || group.name == null ? "" : group.name;
    }

    public static long[] groups(Types.Group... groups) {
        if (groups == null) {
            return new long[0];
        }
        long[] gids = new long[groups.length];
        for (int i = 0; i < groups.length; i++) {
            gids[i] = groups[i].gid;
        }
        return gids;
    }
}
