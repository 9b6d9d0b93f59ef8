/*
 * Connects a message overview view with a presenter that loads per-group message entries from the
 * SDK. Besides showing those entries, the view clears unread marks and refreshes missed calls.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.common.bean.entity.MsgGroupEntity;

import java.util.List;

/**
 * 消息页面
 */
public interface MsgGroupFgContract {
    interface View extends IView {

        //刷新会话消息
        void refreshGroupList(List<MsgGroupEntity> msgGroupList);

        //刷新未读消息
        void clearUnread();

        //刷新未接来电
        void refreshMissCall();

    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        //加载会话消息
        public abstract void loadDataBySdk();

    }
}
