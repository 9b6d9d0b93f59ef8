/*
 * Covers editing the user's nickname. The presenter loads the current name and submits a new one,
 * and the view receives either the name or a boolean success flag.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 修改用户昵称
 */
public interface UserInfoModifyContract {

    interface View extends IView {

        /**
         * 刷新昵称内容
         */
        void refreshUsername(String username);

        /**
         * 反馈提交昵称结果
         */
        void submitUserNameModifyResult(boolean isSuccess);

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }

        /**
         * Implementations are expected to answer through the view's refreshUsername.
         */
        public abstract void loadUsername();

        /**
         * The outcome is reported through submitUserNameModifyResult as a boolean.
         */
        public abstract void submitUserNameModify(String username);
    }

}
