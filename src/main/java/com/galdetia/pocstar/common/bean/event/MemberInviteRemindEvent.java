/*
 * Pairs an invite reminder code with the member it concerns; the member is set once and read
 * through getMember.
 */
package com.galdetia.pocstar.common.bean.event;

import com.ixlanex.slclient.Types;

/**
 * 邀请成员事件
 */
public class MemberInviteRemindEvent {

    public int code;
    private Types.Member member;

    public MemberInviteRemindEvent(int code, Types.Member member) {
        this.code = code;
        this.member = member;
    }

    public Types.Member getMember() {
        return member;
    }
}
