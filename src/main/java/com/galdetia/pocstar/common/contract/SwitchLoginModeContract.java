/*
 * Connects a view and a presenter for changing the login mode, with the mode passed as a String on
 * both sides. The presenter loads the current choice through loadSwitchLoginMode and applies a new
 * one through switchLoginMode.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 切换登录方式
 */
public interface SwitchLoginModeContract {

    /**
     * The view can either redraw the chosen mode or open the login screen for a given mode.
     */
    interface View extends IView {

        /**
         * 刷新登录方式
         *
         * @param loginMode
         */
        void refreshSwitchLoginMode(String loginMode);

        /**
         * 启动登录界面
         *
         * @param loginMode
         */
        void startLoginActivity(String loginMode);

    }

    /**
     * The constructor only passes the view to BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }

        /**
         * 加载切换登录方式
         */
        public abstract void loadSwitchLoginMode();

        /**
         * 切换登录方式
         *
         * @param loginMode
         */
        public abstract void switchLoginMode(String loginMode);


    }

}
