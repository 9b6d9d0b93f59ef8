/*
 * An annotation type nesting an empty view interface and a presenter that only hands its view to
 * the base presenter.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 照片预览
 */
public @interface MsgChooseImgPreviewContact {
    interface View extends IView {

    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }
    }
}
