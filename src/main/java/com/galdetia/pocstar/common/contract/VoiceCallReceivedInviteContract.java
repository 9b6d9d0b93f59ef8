/*
 * Lets the presenter accept or refuse an incoming voice call invitation. Both methods take a
 * NewCallInviteEntity and return a boolean.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.common.bean.entity.NewCallInviteEntity;

/**
 * 语音通话来电邀请
 */
public interface VoiceCallReceivedInviteContract {

    interface View extends IView {


    }

    /**
     * Neither the view nor the contract says what true or false means for accept and refuse, so
     * this is defined by implementations.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }

        /**
         * 接受呼叫
         *
         * @param inviteInfo
         * @return
         */
        public abstract boolean accept(NewCallInviteEntity inviteInfo);

        /**
         * 拒绝呼叫
         *
         * @param inviteInfo
         * @return
         */
        public abstract boolean refuse(NewCallInviteEntity inviteInfo);

    }

}
