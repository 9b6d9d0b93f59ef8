/*
 * Steps BaseFragment calls from onCreateView, in this order: createPresenter, initViewBinding,
 * initView, initData with the saved state, then useEvenBus to decide whether to register with
 * EventBus.
 */
package com.galdetia.pocstar.base.base.inf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.galdetia.pocstar.base.mvp.IPresenter;

public interface IFragment<P extends IPresenter, V extends ViewBinding> {
    /**
     * 视图绑定
     */
    V initViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);

    /**
     * 创建 Presenter
     */
    P createPresenter();

    /**
     * 初始化 View
     */
    void initView();

    /**
     * 数据初始化
     */
    void initData(Bundle savedInstanceState);

    /**
     * 是否使用eventBus
     */
    boolean useEvenBus();
}
