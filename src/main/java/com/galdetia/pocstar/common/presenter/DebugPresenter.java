/*
 * Presenter for debug mode. It only passes its view to the base presenter and adds no logic of its
 * own.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.DebugContract;

/**
 * @desc :        调试模式业务逻辑处理
 */
public class DebugPresenter extends DebugContract.Presenter {

    public DebugPresenter(DebugContract.View rootView) {
        super(rootView);
    }
}
