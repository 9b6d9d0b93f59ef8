package com.galdetia.pocstar.base.mvp;

import com.poc.build.base.XinIView;

/**
 * 页面（View 层）的公共接口
 */
public interface IView extends XinIView {

    void showToastById(int resId);

    void showMessage(String message);
}
