/*
 * Base fragment whose onCreateView creates the presenter, inflates the binding, runs initView and
 * then initData, and optionally registers with EventBus. onResume calls lazyLoadData on the first
 * resume after each view creation and onVisibleReload on later resumes. onDestroyView resets that
 * state, and onDestroy unregisters from EventBus and notifies the presenter.
 */
package com.galdetia.pocstar.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.galdetia.pocstar.base.base.inf.IFragment;
import com.galdetia.pocstar.base.mvp.IPresenter;
import com.galdetia.pocstar.base.utils.EventBusUtil;

/**
 * <p>
 * 所有fragment的基类，接口顺序：
 * <p>
 * onCreateView --- lazyLoadData --- onVisibleReload
 */
public abstract class BaseFragment<P extends IPresenter, V extends ViewBinding> extends Fragment implements IFragment<P, V> {
    protected final String TAG = getClass().getSimpleName();

    protected P mPresenter;

    protected V viewBinding;

    // 是否已执行过懒加载
    private boolean isLoaded = false;

    public BaseFragment() {
        // An empty argument Bundle lets callers fill getArguments() without a null check.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        viewBinding = initViewBinding(getLayoutInflater(), container, false);
        initView();
        initData(savedInstanceState);
        if (useEvenBus()) {
            EventBusUtil.register(this);
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the pager resuming only the current page, data loads when a page is first shown,
        // not when it is preloaded.
        if (!isLoaded) {
            lazyLoadData();
            isLoaded = true;
        } else {
            onVisibleReload();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag makes a recreated view load again; clearing the binding drops the old
        // view hierarchy.
        isLoaded = false;
        viewBinding = null;
    }

    /**
     * 如果use了eventbus。务必要注解注册
     */
    @Override
    public boolean useEvenBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        if (mPresenter != null) mPresenter.onActivityDestroy();
        super.onDestroy();
    }

    public int getDimen(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    /**
     * 懒加载
     */
    protected void lazyLoadData() {
    }

    /**
     * 页面显示重新加载
     */
    protected void onVisibleReload() {
    }
}
