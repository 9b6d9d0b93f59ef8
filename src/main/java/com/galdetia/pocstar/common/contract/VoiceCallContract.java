/*
 * Gives the voice call view a single callback, disconnectCall, while the presenter only forwards
 * the view to BasePresenter.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 语音通话
 */
public interface VoiceCallContract {

    interface View extends IView {

        /**
         * 1、挂断通话
         */
        void disconnectCall();
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }


    }

}
