/*
 * Pairs an empty custom-settings view interface with an abstract presenter bound to that view
 * through BaseXinPresenter.
 */
package com.obsatra.ptt.ui.contract;

import com.obsatra.xin.base.BaseXinPresenter;
import com.galdetia.pocstar.base.mvp.IView;

public interface XinCustomContract {
    interface View extends IView{

    }
    abstract class Presenter extends BaseXinPresenter<View> {
        public Presenter(View rootView) {
            super(rootView);
        }
    }
}
