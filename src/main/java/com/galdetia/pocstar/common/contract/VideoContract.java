/*
 * Declares the callbacks a video call view receives, covering the invitation outcomes, hang-up,
 * and actions from the dispatcher. The presenter adds nothing beyond forwarding the view.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

public interface VideoContract {

    /**
     * The first five callbacks take no arguments. afterDispatcherChangePassBackResolution is the
     * only one that carries data: an int resolution type.
     */
    interface View extends IView {

        /**
         * 被邀请者取消了邀请
         */
        void invitationMissed();

        /**
         * 拒绝通话
         */
        void invitationRefused();

        /**
         * 占线
         */
        void invitationBusying();

        /**
         * 接受通话
         */
        void invitationAccepted();

        /**
         * 挂断
         */
        void hungUp();

        /**
         * 调度台修改了回传分辨率之后
         */
        void afterDispatcherChangePassBackResolution(int newResolutionType);

        /**
         * 调度台终止了回传
         */
        void afterDispatcherStopPassBack();

    }

    /**
     * The constructor only passes the view to BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }

    }

}
