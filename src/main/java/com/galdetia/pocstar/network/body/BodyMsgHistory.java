/*
 * Request body for paging through message history. It adds a numeric user, group and session id
 * and a message uuid to the paging fields. Unlike other page bodies, it starts at page 1.
 */
package com.galdetia.pocstar.network.body;

public class BodyMsgHistory extends BodyPager {
    public long   uid;
    public long     gid;
    public long     sessionId;
    public String msgUuid;

    public BodyMsgHistory() {
        // Overrides BodyPager's default page 0. This runs after the parent's field initializer, so
        // new instances begin at page 1 with 15 rows.
        pageNum = 1;
    }


    @Override
    public String toString() {
        return "BodyMsgHistory{" +
                "uid=" + uid +
                ", gid=" + gid +
                ", sessionId=" + sessionId +
                ", msgUuid='" + msgUuid + '\'' +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }
}
