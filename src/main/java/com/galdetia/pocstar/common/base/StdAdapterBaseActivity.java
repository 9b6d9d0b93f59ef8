package com.galdetia.pocstar.common.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdetia.pocstar.base.biz.adapter.CommAdapter;
import com.galdetia.pocstar.base.mvp.IPresenter;
import com.galdetia.pocstar.common.bean.event.forward.InputJsonEvent;
import com.galdetia.pocstar.common.biz.manager.SwiftPlatformManager;
import com.galdetia.pocstar.common.utils.SmallToastUtil;
import com.ixlanex.slclient.SlEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处理标准按键（input.json 的 stdkey，由引擎以 STDKEY 事件发来）的页面基类：
 * ptt_down / ptt_up 交给 onStdPttDown / onStdPttUp；有列表时 menu_click 点击焦点项，
 * 列表焦点首尾循环（setLoopControl），needVolume() 时音量键移动列表焦点，数据刷新后列表没有焦点时恢复焦点。
 */
public abstract class StdAdapterBaseActivity<P extends IPresenter, V extends ViewBinding> extends PocBaseActivity<P, V> {
    private RecyclerView stdRecyclerView;
    private boolean stdClick = false;
    private boolean stdRefresh = false;
    private boolean loopControl = false;
    private boolean canDealStd = true;
    private int stdFocusPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needPlatform()) {
            // 还没有选择可用的平台时进入平台选择
            SwiftPlatformManager.instance().autoChoosePlatform(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCanDealStd(true);
    }

    /**
     * 音量键是否用来移动列表焦点
     */
    protected boolean needVolume() {
        return false;
    }

    /**
     * 是否在进入页面时检查平台的选择
     */
    protected boolean needPlatform() {
        return false;
    }

    public boolean isCanDealStd() {
        return canDealStd;
    }

    public void setCanDealStd(boolean canDealStd) {
        this.canDealStd = canDealStd;
    }

    protected void setLoopControl(boolean loopControl) {
        this.loopControl = loopControl;
    }

    /**
     * @param addClick     menu_click 是否点击焦点项
     * @param addLongClick 长按（由列表项自己的长按处理）
     * @param addRefresh   数据刷新后列表没有焦点时是否恢复焦点
     */
    protected void setRecyclerInfo(boolean addClick, boolean addLongClick, boolean addRefresh) {
        this.stdClick = addClick;
        this.stdRefresh = addRefresh;
    }

    protected <AT, AV extends ViewBinding> void setRecyclerInfo(boolean addClick, boolean addLongClick, boolean addRefresh, RecyclerView recyclerView, CommAdapter<AT, AV> commAdapter) {
        setRecyclerInfo(addClick, addLongClick, addRefresh);
        this.stdRecyclerView = recyclerView;
        if (commAdapter != null) {
            commAdapter.setOnStdKeyFocusListener(position -> stdFocusPosition = position);
            commAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    if (stdRefresh && stdRecyclerView != null) {
                        stdRecyclerView.post(() -> restoreListFocus());
                    }
                }
            });
        }
    }

    protected void onStdPttDown(String keyId) {
    }

    protected void onStdPttUp(String keyId) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputJsonEvent(InputJsonEvent inputJsonEvent) {
        SlEvent slEvent = inputJsonEvent == null ? null : inputJsonEvent.event;
        if (slEvent == null || slEvent.name() == null || !isCanDealStd()) {
            return;
        }
        String name = slEvent.name();
        if (name.contains("ptt_down")) {
            onStdPttDown(name);
        } else if (name.contains("ptt_up")) {
            onStdPttUp(name);
        } else if (stdClick && "menu_click".equals(name)) {
            View focused = focusedItem();
            if (focused != null) {
                focused.performClick();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isListVolumeKey(keyCode)) {
            moveListFocus(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN);
            return true;
        }
        boolean handled = super.onKeyDown(keyCode, event);
        if (!handled && loopControl && (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN)) {
            // 列表首尾时循环到另一端，其余由系统移动焦点
            boolean down = keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
            int position = focusedPosition();
            if (position != RecyclerView.NO_POSITION && position == (down ? itemCount() - 1 : 0)) {
                return moveListFocus(down);
            }
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (isListVolumeKey(keyCode)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private boolean isListVolumeKey(int keyCode) {
        return (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
                && stdRecyclerView != null && needVolume();
    }

    private int itemCount() {
        RecyclerView.Adapter<?> adapter = stdRecyclerView == null ? null : stdRecyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private View focusedItem() {
        return stdRecyclerView == null ? null : stdRecyclerView.getFocusedChild();
    }

    private int focusedPosition() {
        View child = focusedItem();
        return child == null ? RecyclerView.NO_POSITION : stdRecyclerView.getChildAdapterPosition(child);
    }

    /**
     * 焦点上移/下移一项，loopControl 时首尾相接
     */
    private boolean moveListFocus(boolean down) {
        int count = itemCount();
        if (count == 0) {
            return false;
        }
        int position = focusedPosition();
        int target = position == RecyclerView.NO_POSITION ? Math.min(stdFocusPosition, count - 1) : position + (down ? 1 : -1);
        if (target < 0 || target >= count) {
            if (!loopControl) {
                return false;
            }
            target = (target + count) % count;
        }
        focusItem(target);
        return true;
    }

    private void restoreListFocus() {
        int count = itemCount();
        if (count > 0 && focusedItem() == null) {
            View current = getCurrentFocus();
            if (current == null || current == stdRecyclerView) {
                focusItem(Math.min(stdFocusPosition, count - 1));
            }
        }
    }

    private void focusItem(int position) {
        stdFocusPosition = position;
        stdRecyclerView.scrollToPosition(position);
        stdRecyclerView.post(() -> {
            RecyclerView.ViewHolder holder = stdRecyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                holder.itemView.requestFocus();
            }
        });
    }

    public void showToastById(int resId) {
        SmallToastUtil.showToast(resId);
    }

    public void showMessage(String message) {
        SmallToastUtil.showToast(message);
    }
}
