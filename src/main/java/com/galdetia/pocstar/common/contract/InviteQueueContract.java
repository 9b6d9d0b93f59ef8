/*
 * Declares a View that shows a list of CallInviteRemindEntity and can close its activity. The
 * Presenter must load that queue and start a single call for one chosen entry.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.common.bean.entity.CallInviteRemindEntity;

import java.util.List;

public interface InviteQueueContract {

    interface View extends IView {

        void refreshQueue(List<CallInviteRemindEntity> list);

        void exitActivity();

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void loadInviteRemindQueue();

        public abstract void singleCall(CallInviteRemindEntity remindEntity);

    }

}
