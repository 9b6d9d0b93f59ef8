/*
 * Declares a password-change presenter and a view that receives only a boolean result.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 修改用户密码
 */
public interface UserPasswordModifyContract {

    interface View extends IView {

        /**
         * 反馈提交密码修改结果
         */
        void submitPasswordModifyResult(boolean isSuccess);

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }
        
        /**
         * Takes oldPwd, newPwd and topNewPwd as three separate Strings, and any checks on them are
         * left to implementations.
         */
        public abstract void submitPasswordModify(String oldPwd, String newPwd, String topNewPwd);
    }

}
