/*
 * Presenter for the multilingual screen. It adds nothing beyond passing the view to its base
 * class.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.FontContract;

/**
 * @desc :        多语言业务逻辑处理
 */
public class FontPresenter extends FontContract.Presenter {
    public FontPresenter(FontContract.View rootView) {
        super(rootView);
    }
}
