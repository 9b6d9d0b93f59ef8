/*
 * Declares the share view, which receives a group invite code through onGetCode, with an abstract
 * presenter bound to it.
 */
package com.obsatra.ptt.ui.contract;

import com.obsatra.xin.base.BaseXinPresenter;
import com.galdetia.pocstar.base.mvp.IView;

public interface XinGroupShareContract {
    interface View extends IView{

        void onGetCode(String code);
    }
    abstract class Presenter extends BaseXinPresenter<View> {
        public Presenter(View rootView) {
            super(rootView);
        }
    }
}
