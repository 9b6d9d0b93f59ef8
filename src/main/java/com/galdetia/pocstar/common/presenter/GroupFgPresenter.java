/*
 * Keeps a group list view in sync with the SDK's group data. Three kinds of group event lead into
 * loadDataBySdk: those whose log lines name group entry, group list change and watched-group
 * change. Any service-availability change also leads there. That method reads both the full group
 * list and the watched group list from GroupWrapper. It sets the select-all button from
 * CollectionUtil.equals on the two lists, then shows the full list. Because useEventBus returns
 * true, the handlers take part in EventBus delivery.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.galdetia.pocstar.common.bean.event.ServiceAvailableChangedEvent;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.contract.GroupFgContract;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.galdetia.pocstar.common.utils.CollectionUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc :    组列表业务逻辑处理
 */
public class GroupFgPresenter extends GroupFgContract.Presenter {

    public GroupFgPresenter(GroupFgContract.View rootView) {
        super(rootView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(GroupEvent event) {
        // Ids 34, 37 and 38 all reload the list the same way and differ only in the log text. Any
        // other id is ignored.
        switch (event.slEvent().id()) {
            case 34:
                LogManger.print(Log.WARN, "LOG_TAG_GROUP", "收到 进入群组事件 " + BizUtil.convertSLEventJson(event.slEvent()));
                loadDataBySdk();
                break;
            case 37:
                LogManger.print(Log.WARN, "LOG_TAG_GROUP", "收到 群组列表变更事件 " + BizUtil.convertSLEventJson(event.slEvent()));
                loadDataBySdk();
                break;
            case 38:
                LogManger.print(Log.WARN, "LOG_TAG_GROUP", "收到 监听群组变更事件 " + BizUtil.convertSLEventJson(event.slEvent()));
                loadDataBySdk();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(ServiceAvailableChangedEvent event) {
        // Reloads on every availability change, whatever the event's content.
        LogManger.print(Log.INFO, "LOG_TAG_GROUP", "ServiceAvailableChangedEvent event to loadDateBySdk");
        loadDataBySdk();
    }

    /**
     * 加载数据
     */
    @Override
    public void loadDataBySdk() {
        // Both lists are fetched fresh on each call, so repeated events always rebuild the view
        // from the wrapper's current state.
        List groupList = GroupWrapper.instance().getGroupList();
        List watchGroupList = GroupWrapper.instance().getWatchGroupList();
        //更新全选按钮状态
        mRootView.refreshWatchAllGroupBtn(CollectionUtil.equals(watchGroupList, groupList));
        //设置显示内容
        mRootView.refreshData(groupList);
        LogManger.print(Log.INFO, "LOG_TAG_GROUP", "loadDateBySdk groupList=" + groupList + "/watchGroupList=" + watchGroupList);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

}
