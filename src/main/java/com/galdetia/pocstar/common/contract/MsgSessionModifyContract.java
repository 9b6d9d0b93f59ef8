/*
 * Renames a session: the presenter takes the session id and the new name, and the view is told to
 * refresh once a result is ready.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 会话名称设置
 */
public interface MsgSessionModifyContract {
    interface View extends IView {

        //刷新修改结果
        void refreshResult();

    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        //修改名称
        public abstract void sessionNameModify(String sessionId, String sessionName);
    }
}
