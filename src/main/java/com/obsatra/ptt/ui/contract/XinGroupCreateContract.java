/*
 * Declares the group-creation view, told whether creation succeeded and, on failure, given the
 * error message, with its abstract presenter.
 */
package com.obsatra.ptt.ui.contract;

import com.obsatra.xin.base.BaseXinPresenter;
import com.galdetia.pocstar.base.mvp.IView;

public interface XinGroupCreateContract {
    interface View extends IView{

        void onCreateFinish(boolean success, String errMsg);
    }
    abstract class Presenter extends BaseXinPresenter<View> {
        public Presenter(View rootView) {
            super(rootView);
        }
    }
}
