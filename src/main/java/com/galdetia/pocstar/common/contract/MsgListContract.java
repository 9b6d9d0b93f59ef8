/*
 * Pairs a message list view, which refreshes unread counts and clears unread state, with a
 * presenter that adds nothing beyond the base presenter's constructor.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 消息页面
 */
public interface MsgListContract {
    interface View extends IView {

        //刷新会话消息未读数据
        void refreshUnreadCount();

        //刷新未读消息
        void clearUnread();

    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }



    }
}
