/*
 * Presenter for the empty-list screen. It only hands its view to the base presenter.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.EmptyContract;

/**
 * @desc :        列表为空界面逻辑处理
 */
public class EmptyPresenter extends EmptyContract.Presenter {
    public EmptyPresenter(EmptyContract.View rootView) {
        super(rootView);
    }
}
