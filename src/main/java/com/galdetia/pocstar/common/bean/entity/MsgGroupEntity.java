/*
 * Holds a group with an unread count and a long unreadLastTimestamp, all three set through the
 * single constructor.
 */
package com.galdetia.pocstar.common.bean.entity;

import com.ixlanex.slclient.Types;

public class MsgGroupEntity {
    public int unread;
    public long unreadLastTimestamp;
    public Types.Group group;

    public MsgGroupEntity(int unread,long unreadLastTimestamp, Types.Group group) {
        this.unread = unread;
        this.unreadLastTimestamp = unreadLastTimestamp;
        this.group = group;
    }
}
