/*
 * Login contract: the presenter runs a login, and the view is told of success or failure or shown
 * a text string.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

public interface MvpContract {
    interface View extends IView {
        void loginSuccess();
        void loginFail();

        void showTxt(String txt);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view){
            super(view);
        }

        //登录
        public abstract void login();
    }
}
