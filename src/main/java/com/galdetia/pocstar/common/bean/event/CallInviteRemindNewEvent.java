/*
 * Holds a Types.Invite for subscribers; the no-argument constructor leaves invite null, so
 * handlers must check it.
 */
package com.galdetia.pocstar.common.bean.event;

import com.ixlanex.slclient.Types;

/**
 * 邀请成员事件
 */
public class CallInviteRemindNewEvent {

    public Types.Invite invite;

    public CallInviteRemindNewEvent() {
    }

    public CallInviteRemindNewEvent(Types.Invite invite) {
        this.invite = invite;
    }

}
