/*
 * Activity contract covering main-page flag, pre-init step, binding and presenter creation, view
 * and data setup, EventBus use and closing.
 */
package com.galdetia.pocstar.base.base.inf;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.galdetia.pocstar.base.mvp.IPresenter;

public interface IActivity<P extends IPresenter, V extends ViewBinding> {

    /**
     * 是否为主页面
     */
    boolean isMain();

    /**
     * 预处理业务
     */
    void preInit();

    /**
     * 加载布局文件
     */
    V initViewBinding(LayoutInflater inflater);

    /**
     * 创建 Presenter
     */
    P createPresenter();

    /**
     * 初始化控件
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 是否使用eventbus
     */
    boolean useEvenBus();

    /**
     * 关闭当前页面
     */
    void onReturnFinishActivity();

}
