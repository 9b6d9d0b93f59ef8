/*
 * Splits user-info display into two independent loads, each with a matching view callback.
 * loadUserInfo pairs with refreshUserInfo, which takes number, name and department.
 * loadAccountExpirationTime pairs with refreshAccountExpirationTime, which takes the time as a
 * String.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

public interface UserInfoContract {

    /**
     * All values arrive already as Strings, so any formatting is done before they reach the view.
     */
    interface View extends IView {

        /**
         * 刷新用户信息
         *
         * @param userNumber 用户号码
         * @param userName   用户名
         * @param orgName    所在部门
         */
        void refreshUserInfo(String userNumber, String userName, String orgName);

        /**
         * 刷新过期时间
         *
         * @param expirationTime 过期时间
         */
        void refreshAccountExpirationTime(String expirationTime);
    }

    /**
     * The two load methods do not depend on each other and may be called in any order.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }

        /**
         * 加载用户信息
         */
        public abstract void loadUserInfo();

        /**
         * 加载账号过期时间
         */
        public abstract void loadAccountExpirationTime();

    }

}
