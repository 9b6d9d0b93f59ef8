package com.obsatra.ptt.bean;

import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：同步组成员bean
 */
public class SyncMemberBean {

    /**
     * 所属组
     */
    private Types.Group group;

    private List<MyMember> memberList;

    public SyncMemberBean(Types.Group group, List<MyMember> memberList) {
        this.group = group;
        this.memberList = memberList;
    }

    public Types.Group getGroup() {
        return group;
    }

    public void setGroup(Types.Group group) {
        this.group = group;
    }

    public List<MyMember> getMemberList() {
        return memberList == null ? new ArrayList<>() : new ArrayList<>(memberList);
    }

    public void setMemberList(List<MyMember> memberList) {
        this.memberList = memberList;
    }
}
