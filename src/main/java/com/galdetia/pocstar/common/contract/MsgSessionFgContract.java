/*
 * Ties a session list view to a presenter that loads sessions, creates one from a list of SDK
 * members and deletes a given session entity. The view receives the refreshed list, the newly
 * created session and unread clearing.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.db.model.SessionEntity;
import com.ixlanex.slclient.Types;

import java.util.List;

/**
 * 消息页面
 */
public interface MsgSessionFgContract {
    interface View extends IView {

        //数据设置
        void refreshRecyclerData(List<SessionEntity> list);

       //创建我的会话
        void finishCreateMySession(SessionEntity session);

        //刷新未读消息
        void clearUnread();

    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        //加载会话消息
        public abstract void loadData();

        //会话添加
        public abstract void sessionAdd(List<Types.Member> memberList);

        //会话删除
        public abstract void sessionDel(SessionEntity session);
    }
}
