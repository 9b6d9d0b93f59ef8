/*
 * Base presenter that registers itself on the event bus through onInitView instead of the base
 * class mechanism, and unregisters on activity destroy. Its show methods post a styled bottom
 * toast through a shared handler under one fixed key, with a longer delay for long toasts.
 */
package com.obsatra.xin.base;

import android.graphics.Color;
import android.view.Gravity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obsatra.xin.utils.XinHandlerUtils;
import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.base.utils.EventBusUtil;

public abstract class BaseXinPresenter<V extends IView> extends BasePresenter<V> {

    public BaseXinPresenter(V view) {
        super(view);
    }

    /**
     * Turns off the base class registration so that registration happens only through onInitView
     * and useXinEventBus.
     */
    @Override
    protected boolean useEventBus() {
        return false;
    }

    protected boolean useXinEventBus() {
        return true;
    }

    /**
     * Registration happens only when a subclass or view calls this; onActivityDestroy unregisters
     * under the same condition.
     */
    public void onInitView() {
        if (useXinEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if (useXinEventBus()) {
            EventBusUtil.unregister(this);
        }
    }

    public void show(int resId) {
        show(resId, false);
    }

    public void show(int resId, boolean longShow) {
        show(StringUtils.getString(resId), longShow);
    }

    public void show(String text) {
        show(text, false);
    }

    /**
     * Null or empty text shows nothing. The short delay is 10 ms; a long toast waits 333 ms. Any
     * exception while styling or showing is swallowed, so a failed toast is silent.
     */
    public void show(String text, boolean longShow) {
        if (ObjectUtils.isEmpty(text)) {
            return;
        }
        XinHandlerUtils.getInstance().postDelay("TOAST_DELAY", () -> {
            try {
                ToastUtils.getDefaultMaker().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ScreenUtils.getAppScreenHeight() / 6);
                ToastUtils.getDefaultMaker().setBgColor(Color.parseColor("#FF333333"));
                ToastUtils.getDefaultMaker().setTextColor(Color.WHITE);
                ToastUtils.getDefaultMaker().setDurationIsLong(longShow);
                ToastUtils.getDefaultMaker().show(text);
            } catch (Exception ignore) {

            }
        }, longShow ? 333 : 10);
    }

    public void cancelToast() {
        ToastUtils.cancel();
    }
}
