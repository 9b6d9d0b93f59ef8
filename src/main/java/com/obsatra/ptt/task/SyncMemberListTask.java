/*
 * Builds a snapshot of one group's members on a background thread through ThreadUtils.SimpleTask,
 * leaving out the local user, and wraps it with the group in a SyncMemberBean. The class is
 * abstract, so a subclass decides what happens with the result. doInBackground only adds a short
 * delay for temporary groups before calling getMemberList, which can also be called on its own.
 */
package com.obsatra.ptt.task;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obsatra.ptt.bean.MyMember;
import com.obsatra.ptt.bean.SyncMemberBean;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MemberWrapper;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

public abstract class SyncMemberListTask extends ThreadUtils.SimpleTask<SyncMemberBean> {

    private final Types.Group group;
    private final long meUid;

    public SyncMemberListTask(Types.Group group, long meUid) {
        this.group = group;
        this.meUid = meUid;
    }

    @Override
    public SyncMemberBean doInBackground() throws Throwable {
        // For a temporary group the task waits 500 ms before reading members. Any exception during
        // the sleep, including an interrupt, is swallowed and the read goes ahead.
        if (GroupWrapper.instance().isTempGroup(group)) {
            try {
                Thread.sleep(500);
            } catch (Exception ignore) {
            }
        }

        return new SyncMemberBean(group, getMemberList(group, meUid));
    }

    public List<MyMember> getMemberList(Types.Group group, long meUid) {
        List<MyMember> myMembers = new ArrayList<>();
        if (group != null) {
            // Every entry gets the same check value: 0 for a temporary group and 1 for any other
            // group.
            int check = GroupWrapper.instance().isTempGroup(group)? 0:1;
            List<Types.Member> members = MemberWrapper.instance().getMemberList(group.gid, false);
            if (members != null) {
                for (Types.Member member : members) {
                    // Null members and members with no user are skipped. Matching meUid drops the
                    // local user.
                    if (member == null || member.user == null) continue;
                    if (member.user.uid == meUid) continue; // 从成员列表中排除自己
                    // Parsing an empty JSON object gives a MyMember whose fields are Gson
                    // defaults. Only the fields copied below are then filled in.
                    MyMember myMember = GsonUtils.fromJson("{}", MyMember.class);
                    myMember.user = member.user;
                    myMember.ingroup = member.ingroup;
                    myMember.audio_enabled = member.audio_enabled;
                    myMember.priority = member.priority;
                    myMember.check = check;
                    myMembers.add(myMember);
                }
            }
        }
        // A null group or a null member list gives an empty list, never null.
        return myMembers;
    }


}
