/*
 * Builds the voice call history by merging multi-call records stored in the local database for the
 * current user with call invites read from the SLPoc client, then dropping duplicates and ordering
 * the result newest first. Local records are written when the user starts a multi-call or, on
 * event 34, joins a temporary group that is neither single nor the user's own. Every caller shares
 * one lazily created instance, and writes go through the same DAO that query reads.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.bean.entity.NewCallInviteEntity;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.galdetia.pocstar.common.utils.CollectionUtil;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.common.utils.ConvertUtil;
import com.galdetia.pocstar.db.DbSdk;
import com.galdetia.pocstar.db.model.VoiceCallRecordEntity;
import com.ixlanex.slclient.SLPoc;
import com.ixlanex.slclient.SlEvent;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 两套通话记录合并查询:
 *  1.应用层数据库中的多呼记录
 *  2.底层的invite记录
 */
public class VoiceCallRecordWrapper {

    /**
     * getCallInviteList passes the negation of this flag (false) as the first argument of
     * poc.getCallInviteList, while getCallInviteRemindList passes it unchanged (true).
     */
    private static final boolean containSelf = true;


    private VoiceCallRecordWrapper() {
    }

    /**
     * The holder class is only initialized on the first instance() call, and class initialization
     * runs once, so a single instance is created.
     */
    private static class SingletonHolder {
        private static VoiceCallRecordWrapper instance = new VoiceCallRecordWrapper();
    }

    public static VoiceCallRecordWrapper instance() {
        return VoiceCallRecordWrapper.SingletonHolder.instance;
    }


    /**
     * The invites are appended to the list returned by the DAO, so that list must accept add.
     */
    public List<VoiceCallRecordEntity> query() {
        long myselfUid = AccountWrapper.instance().getMyselfUid();

        List<VoiceCallRecordEntity> insert_list = DbSdk.instance().getVoiceCallRecordDaoWrapper().query(myselfUid);
        LogManger.print(Log.DEBUG, "LOG_TAG_VOICE_CALL_RECORD",
                "数据库查询多呼记录 " + CollectionUtil.toString(insert_list));


        List<Types.Invite> invites = getCallInviteList();

        LogManger.print(Log.DEBUG, "LOG_TAG_VOICE_CALL_RECORD",
                "底层查询单呼记录 " + CollectionUtil.toString(invites));


        for (Types.Invite invite : invites) {
            // Invites that ConvertUtil.parse turns into null are left out.
            VoiceCallRecordEntity entity = ConvertUtil.parse(invite);
            if (entity != null) {
                insert_list.add(entity);
            }
        }

        // Sorting newest first before deduplicating matters. TreeSet.addAll keeps the first of two
        // equal elements and ignores later ones. For example, two otherwise equal records with
        // inviteTime 200 and 100 are sorted as [200, 100], and only the 200 record survives.
        Collections.sort(insert_list, (v0, v1) -> Long.compare(v1.inviteTime, v0.inviteTime));

        LogManger.print(Log.DEBUG, "LOG_TAG_VOICE_CALL_RECORD",
                "排序后 " + CollectionUtil.toString(insert_list));

        // 去重: 相同记录比较结果为0
        Set<VoiceCallRecordEntity> treeSet = new TreeSet<VoiceCallRecordEntity>(new Comparator<VoiceCallRecordEntity>() {
            // Records are equal when uid, gid, groupType, state and members all match. inviteTime
            // is not compared, so repeated calls with the same people collapse into one entry.
            @Override
            public int compare(VoiceCallRecordEntity item, VoiceCallRecordEntity t1) {
                int c = Long.compare(item.uid, t1.uid);
                if (c == 0) c = Long.compare(item.gid, t1.gid);
                if (c == 0) c = Long.compare(item.groupType, t1.groupType);
                if (c == 0) c = Long.compare(item.state, t1.state);
                if (c == 0 && !StringUtils.equals(item.members, t1.members)) {
                    // If both members are null, StringUtils.equals reports a match and c stays 0.
                    // If only one is null, the null one sorts first.
                    c = item.members == null ? -1 : (t1.members == null ? 1 : item.members.compareTo(t1.members));
                }
                return c;
            }
        });

        treeSet.addAll(insert_list);

        List<VoiceCallRecordEntity> unique_list = new ArrayList<>(treeSet);
        // The TreeSet iterates in comparator order (uid, gid and so on), so the list is sorted by
        // time again.
        Collections.sort(unique_list, (v0, v1) -> Long.compare(v1.inviteTime, v0.inviteTime));

        LogManger.print(Log.DEBUG, "LOG_TAG_VOICE_CALL_RECORD",
                "去重后 " + CollectionUtil.toString(unique_list));

        return unique_list;
    }

    public List<Types.Invite> getCallInviteList() {
        List<Types.Invite> inviteList = new ArrayList<>();
        SLPoc poc = SLPocWrapper.instance().client();

        // Without a client, an empty list is returned rather than null.
        if (null == poc) {
            return inviteList;
        }

        try {
            // If the call throws, the exception is logged and the empty list created above is
            // returned.
            inviteList = poc.getCallInviteList(!containSelf/*false*/, false);
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print(Log.WARN, "LOG_TAG_VOICE_CALL_RECORD", e.getMessage());
        }

        return inviteList;
    }

    public List<Types.Invite> getCallInviteRemindList() {
        List<Types.Invite> inviteList = new ArrayList<>();
        SLPoc poc = SLPocWrapper.instance().client();

        if (null == poc) {
            return inviteList;
        }

        try {
            inviteList = poc.getCallInviteList(containSelf/*true*/, false);
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print(Log.WARN, "LOG_TAG_VOICE_CALL_RECORD", e.getMessage());
        }

        return inviteList;
    }


    /*****************************************************************/

    /**
     * 手动应用层处理-多呼
     * 发送多呼的时候 插入一条记录到本地数据库
     * <p>
     * gid=myuid
     */

    public void sendMultiRecord(long uids[]) {
        // A multi-call started by the user is stored with gid set to the user's own uid.
        VoiceCallRecordEntity entity = new VoiceCallRecordEntity();
        entity.gid = AccountWrapper.instance().getMyselfUid();
        entity.groupName = AccountWrapper.instance().getMyselfName();
        entity.inviteTime = System.currentTimeMillis();
        entity.state = 0;
        entity.groupType = 0;// 0 普通组

        // The user's own uid is appended after a comma, so the member string includes the caller
        // as well as the invited uids.
        entity.members = CommUtils.generateMemberIds(uids) + "," + entity.gid;
        entity.uid = AccountWrapper.instance().getMyselfUid();

        insert(entity);

        LogManger.print(Log.DEBUG, "LOG_TAG_VOICE_CALL_RECORD",
                "创建临时群组 插入单呼记录: " + entity);

    }

    public void receivedMultiRecord(long gid) {
        List<Types.Member> memberList = MemberWrapper.instance().getMemberList(gid, true);
        // A record is only written when the group has more than one member. A null or one-member
        // list writes nothing.
        if (memberList != null && memberList.size() > 1) {
            VoiceCallRecordEntity entity = new VoiceCallRecordEntity();
            entity.gid = gid;
            entity.groupName = GroupWrapper.instance().groupName(gid);
            entity.inviteTime = System.currentTimeMillis();
            entity.state = 0;
            entity.groupType = 0;// 0 普通组

            entity.members = CommUtils.generateMemberIds(memberList);
            entity.uid = AccountWrapper.instance().getMyselfUid(true);

            insert(entity);

            LogManger.print(Log.DEBUG, "LOG_TAG_VOICE_CALL_RECORD",
                    "被拉入临时群组 插入单呼记录: " + entity);
        }
    }

    public void handleEvent(SlEvent event) {
        int eventID = event.id();
        // Only event id 34 is handled, and every other event returns at once.
        if (34 != eventID) {
            return;
        }

        if (GroupWrapper.instance().isCurrentTempGroup(true)) {
            boolean isSingleGroup = GroupWrapper.instance().isCurrentSingleGroup(true);
            boolean isMyTempGroup = GroupWrapper.instance().isMyTempGroup();
            long currentGroupGid = GroupWrapper.instance().getCurrentGroupGid(true);

            LogManger.print(Log.DEBUG, "LOG_TAG_VOICE_CALL_RECORD",
                    BizUtil.convertSLEventJson(event) + "/isCurrentTempGroup=true/isSingleGroup=" + isSingleGroup + "/isMyTempGroup=" + isMyTempGroup + "/currentGroupGid=" + currentGroupGid);

            // A record is written only when the current temp group is neither a single group nor
            // reported by isMyTempGroup. Recording then uses that group's gid.
            if (!isSingleGroup && !isMyTempGroup) {
                receivedMultiRecord(currentGroupGid);
            }
        }
    }


    /*****************************************************************/

    /**
     * 单呼状态回调
     * state 0对方未接听 1接听 2  对方拒绝
     */

    public void me_send_other_miss(long uid) {
    }


    public void me_send_other_accept(long uid) {
    }

    public void me_send_other_refuse(long uid) {
    }

    public void other_send_me_miss(NewCallInviteEntity entity) {
    }

    public void other_send_me_accept(NewCallInviteEntity entity) {
    }

    public void other_send_me_refuse(NewCallInviteEntity entity) {
    }


    /**
     * The user's own uid becomes the gid, and the other party's uid goes into members.
     */
    private VoiceCallRecordEntity sendSingleCall(long uid, int state) {
        String nickName = AccountWrapper.instance().getMyselfName();
        VoiceCallRecordEntity entity = singleCall(AccountWrapper.instance().getMyselfUid(), nickName, state, uid);
        return entity;
    }

    /**
     * The counterpart is the inviter when isReceived() is true and the invitee otherwise. Its uid
     * is used as both the gid and the only member.
     */
    private VoiceCallRecordEntity receivedSingleCall(NewCallInviteEntity entity, int state) {
        long toUid;
        String toUserName;
        if (entity.isReceived()) {
            toUserName = entity.inviterName;
            toUid = entity.inviter;
        } else {
            toUserName = entity.inviteeName;
            toUid = entity.invitee;
        }
        VoiceCallRecordEntity entity_1 = singleCall(toUid, toUserName, state, toUid);

        return entity_1;
    }

    /**
     * Single-call entries use groupType 1 and a one-uid member string, with inviteTime taken at
     * build time. The query comparator can tell them apart from multi-call entries, which use
     * groupType 0.
     */
    private VoiceCallRecordEntity singleCall(long gid, String groupName, int state, long uid) {
        VoiceCallRecordEntity entity = new VoiceCallRecordEntity();
        entity.gid = gid;
        entity.groupName = groupName;
        entity.inviteTime = System.currentTimeMillis();
        entity.state = state;
        entity.groupType = 1;// 0普通组 1单呼
        entity.members = String.valueOf(uid);
        entity.uid = AccountWrapper.instance().getMyselfUid();
        return entity;
    }


    /*****************************************************************/

    private void insert(VoiceCallRecordEntity entity) {
        // All local record writes pass through here, and query later reads them back from the same
        // DAO.
        DbSdk.instance().getVoiceCallRecordDaoWrapper().insert(entity);
    }

}
