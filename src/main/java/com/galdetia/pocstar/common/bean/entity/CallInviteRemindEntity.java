/*
 * Pairs a call invite with a user record in one holder, so both travel together and print together
 * through toString.
 */
package com.galdetia.pocstar.common.bean.entity;

import com.ixlanex.slclient.Types;

public class CallInviteRemindEntity {
    public Types.Invite invite;
    public Types.User user;

    public CallInviteRemindEntity(Types.Invite invite, Types.User user) {
        this.invite = invite;
        this.user = user;
    }
    @Override
    public String toString() {
        return "CallInviteRemindEntity{" +
                "invite=" + invite +
                ", user=" + user +
                '}';
    }

}
