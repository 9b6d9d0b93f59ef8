/*
 * Declares the join view, which supplies the invite code to submit and shows join error messages,
 * with its abstract presenter.
 */
package com.obsatra.ptt.ui.contract;

import com.obsatra.xin.base.BaseXinPresenter;
import com.galdetia.pocstar.base.mvp.IView;

public interface XinGroupJoinContract {
    interface View extends IView{

        String getInviteCode();

        void onJoinError(String errMsg);
    }
    abstract class Presenter extends BaseXinPresenter<View> {
        public Presenter(View rootView) {
            super(rootView);
        }
    }
}
