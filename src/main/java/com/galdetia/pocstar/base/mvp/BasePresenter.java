package com.galdetia.pocstar.base.mvp;

import com.galdetia.pocstar.base.utils.EventBusUtil;

/**
 * Presenter 基类：持有页面（可以为空），按 useEventBus() 注册到 EventBus，页面销毁时注销
 */
public abstract class BasePresenter<V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected V mRootView;

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        if (useEventBus()) {
            EventBusUtil.register(this);
        }
    }

    /**
     * 是否使用eventbus
     */
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onActivityDestroy() {
        if (useEventBus()) {
            EventBusUtil.unregister(this);
        }
    }
}
