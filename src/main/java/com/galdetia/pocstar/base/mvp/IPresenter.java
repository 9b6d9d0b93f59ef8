package com.galdetia.pocstar.base.mvp;

/**
 * Presenter 的公共接口
 */
public interface IPresenter {

    /**
     * 页面销毁时调用
     */
    void onActivityDestroy();
}
