/*
 * Reports an unread count for one session and message mode; sessionId is a String here, while
 * MsgSessionEvent uses a long.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.db.enumerate.MsgModeEnum;

/**
 * 消息未读更新事件
 */
public class MsgUnreadEvent {
    public MsgModeEnum msgMode;
    public int count;
    public String sessionId;

    public MsgUnreadEvent(MsgModeEnum mode, int cnt, String id) {
        msgMode = mode;
        count = cnt;
        sessionId = id;
    }
}
