/*
 * Declares the login view, which reports whether it runs silently and is told when initialisation
 * succeeds, with its abstract presenter.
 */
package com.obsatra.ptt.ui.contract;

import com.obsatra.xin.base.BaseXinPresenter;
import com.galdetia.pocstar.base.mvp.IView;

public interface XinLoginContract {
    interface View extends IView{

        boolean isSilence();

        void initSuccess();
    }
    abstract class Presenter extends BaseXinPresenter<View> {
        public Presenter(View rootView) {
            super(rootView);
        }
    }
}
