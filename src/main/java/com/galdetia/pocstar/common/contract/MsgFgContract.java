/*
 * Links a conversation message view to a presenter that is given a group or a session plus a
 * message mode, and loads current and older messages. The view receives whole lists, history
 * pages, single added or changed messages and an unread count. It can also stop voice playback
 * effects on other items.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.galdetia.pocstar.db.model.SessionEntity;
import com.ixlanex.slclient.Types;

import java.util.List;

/**
 * 会话消息页面
 */
public interface MsgFgContract {
    interface View extends IView {

        //历史记录未读消息，用于清空历史消息未读记录
        void refreshUnreadMsgCount(int count);

        void clearMsg();

        void refreshRecycler(List<MsgEntity> msgList);

        /**
         * Receives older messages fetched as history, apart from the full list refresh.
         */
        void refreshRecyclerHistory(List<MsgEntity> msgList);

        void refreshRecyclerAdd(MsgEntity msgEntity);

        void refreshRecyclerItem(MsgEntity msgEntity);

        //停止播放其他item音标特效
        void refreshRecyclerItemVoiceStop();

    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        public abstract void setMsgGroup(Types.Group group);

        /**
         * Takes a stored session entity instead of an SDK group, for session-based conversations.
         */
        public abstract void setMsgSession(SessionEntity session);

        //设置普通群组消息、临时组、个呼
        public abstract void setMsgGroupType(MsgModeEnum mode);

        //加载数据
        public abstract void loadMsg();

        //加载历史记录消息
        public abstract void loadMsgHistory(String msgId);

        //加载历史全部消息 - 群消息
        public abstract boolean loadMsgLimit();

        //是否显示临时组对讲, false 隐藏
        public abstract void setUIVisibility(boolean hasPermission);

        //是否临时组
        public abstract boolean isTempGroup();

    }
}
