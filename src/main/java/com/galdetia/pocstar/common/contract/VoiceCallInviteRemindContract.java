/*
 * Gives the waiting-for-answer view a single finishSelf callback, while the presenter adds nothing
 * beyond passing the view to BasePresenter.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 邀请通话等待对方接听
 */
public interface VoiceCallInviteRemindContract {

    interface View extends IView {

        /**
         * 关闭自己
         */
        void finishSelf();

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }

    }

}
