/*
 * Clears every trace of messages: drops the sticky missed-call event, wipes stored user messages
 * through MediaWrapper, then posts chat-clear and unread-clear events naming every message mode
 * and type.
 */
package com.galdetia.pocstar.common.biz.manager;

import com.galdetia.pocstar.common.bean.event.ChatMsgClearEvent;
import com.galdetia.pocstar.common.bean.event.MsgMiscallEvent;
import com.galdetia.pocstar.common.bean.event.MsgUnreadClearEvent;
import com.galdetia.pocstar.common.biz.wrapper.MediaWrapper;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.enumerate.MsgTypeEnum;

import org.greenrobot.eventbus.EventBus;

public class MsgManager {
    private MsgManager() {
    }

    private static class SingletonHolder {
        private static MsgManager instance = new MsgManager();
    }

    public static MsgManager getInstance() {
        return MsgManager.SingletonHolder.instance;
    }

    public void clearAllMsg() {
        //  1 清除未接来电信息
        clearMissCall();

        //  2 清除本地数据库的消息
        clearDBMsg();

        //  3 发送消息清除事件和未读清除事件
        sendClearedMsgEvent();

        sendClearedUnreadEvent();
    }

    //********************* 清除数据 **********************
    private void clearMissCall() {
        // Removing the sticky event stops subscribers that register later from receiving a stale
        // missed-call notice.
        EventBus.getDefault().removeStickyEvent(MsgMiscallEvent.class);
    }

    /**
     * Public so stored messages can be wiped without posting the clear events.
     */
    public void clearDBMsg() {
        final MediaWrapper wrapper = MediaWrapper.instance();
        wrapper.clearUserMsg();
    }

    private void sendClearedUnreadEvent() {
        // Listing all values of both enums makes the clear apply to every mode and type.
        MsgUnreadClearEvent unreadClearEvent = new MsgUnreadClearEvent()
                .addModes(MsgModeEnum.values())
                .addTypes(MsgTypeEnum.values());
        EventBus.getDefault().post(unreadClearEvent);
    }

    private void sendClearedMsgEvent() {
        ChatMsgClearEvent clearEvent = new ChatMsgClearEvent()
                .addModes(MsgModeEnum.values())
                .addTypes(MsgTypeEnum.values());
        EventBus.getDefault().post(clearEvent);
    }

}
