/*
 * Models an incoming video invitation as presenter actions, namely accept, refuse, busy, cancelled
 * and miss, alongside matching after-callbacks on the view. Each action has a view callback whose
 * name echoes it.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 呼叫人给我发视频请求； 我要接受或者拒绝
 */
public interface VideoReceivedInviteContract {

    /**
     * The four numbered callbacks list the outcomes of an incoming call.
     */
    interface View extends IView {

        /**
         * 1、我接受了呼叫；
         */
        void afterAccept();

        /**
         * 2、我接到了来电；但是占线
         */
        void afterBusy();

        /**
         * 3、我拒绝了来电
         */
        void afterRefuse();

        /**
         * 4、来电的人取消了
         */
        void afterCancelled();

        /**
         * afterMiss carries no doc of its own, and its counterpart by name is the presenter's
         * miss.
         */
        void afterMiss();

    }

    /**
     * All five actions take no arguments, so the call being handled must be known to the
     * implementation.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }

        /**
         * 接受呼叫人呼叫
         */
        public abstract void accept();

        /**
         * 拒绝呼叫人呼叫
         */
        public abstract void refuse();

        /**
         * 占线
         */
        public abstract void busy();

        /**
         * 来电的人取消
         */
        public abstract void cancelled();

        /**
         * 没有成功；直接显示不要屏幕上了。
         */
        public abstract void miss();

    }

}
