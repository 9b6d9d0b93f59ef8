/*
 * Loads the group list off the main thread and forwards group events to the group view.
 * loadDataBySdk cancels any running load, then on a single background thread puts the current
 * group first, groups with a positive creator next in their original order, and the rest last;
 * onSuccess hands that list to the view. loadTask holds the one pending load so a new load or
 * activity destruction can cancel it. GroupEvent subscriptions run on the main thread and pass the
 * event id and gid straight to the view.
 */
package com.obsatra.ptt.ui.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obsatra.ptt.ui.contract.XinGroupContract;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.ixlanex.slclient.SlEvent;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XinGroupPresenter extends XinGroupContract.Presenter {
    public XinGroupPresenter(XinGroupContract.View rootView) {
        super(rootView);
    }
    /**
     * Set by each load and cleared only on cancel, so after a load completes it can still
     * reference the finished task.
     */
    private ThreadUtils.Task<List<Types.Group>> loadTask=null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupEvent(GroupEvent event) {
        SlEvent slEvent=event.slEvent();
        LogManger.print(Log.VERBOSE,"LOG_TAG_GROUP","群组事件groupEvent: "+slEvent.id());
        if (mRootView!=null) {
            mRootView.handleGroupChangedEvent(slEvent.id(),slEvent.gid());
        }
    }
    /**
     * isLoading is only written to the log here; it does not change how the list is loaded.
     */
    public void loadDataBySdk(boolean isLoading) {
        cancelLoadDataBySdk();
        LogManger.print(Log.VERBOSE,"LOG_TAG_GROUP","开始导入群组列表Loading="+isLoading);
        ThreadUtils.executeBySingle(loadTask = new ThreadUtils.Task<List<Types.Group>>() {
                    @Override
                    public List<Types.Group> doInBackground() {
                        Types.Group currentGroup= GroupWrapper.instance().getCurrentGroup(true);
                        List<Types.Group> list=GroupWrapper.instance().getGroupList();
                        List<Types.Group> data=new ArrayList<>();
                        if (currentGroup!=null) {
                            data.add(currentGroup);
                            // Removing the current group from list keeps it from appearing a
                            // second time when the rest are added.
                            list.remove(currentGroup);
                        }
                        if (ObjectUtils.isNotEmpty(list)) {
                            // index marks the end of the creator block: with current C and list
                            // A(creator 0), B(5), D(0), E(7), data becomes C, B, E, A, D.
                            int index=data.size();
                            // 有创建者的群组排在当前群组之后
                            for (Types.Group group:list) {
                                if (group.creator>0){
                                    data.add(index,group);
                                    index++;
                                }else {
                                    data.add(group);
                                }
                            }
                        }
                        return data;
                    }

                    @Override
                    public void onSuccess(List<Types.Group> result) {
                        if (mRootView!=null) {
                            mRootView.refreshRecyclerData(result);
                        }
                        LogManger.print("LOG_TAG_GROUP","导入群组列表成功，个数: "+result.size());
                    }

                    // Cancel and failure are both ignored, so the view keeps whatever list it last
                    // received.
                    @Override
                    public void onCancel() {

                    }
                    @Override
                    public void onFail(Throwable t) {

                    }
                });
    }
    private void cancelLoadDataBySdk() {
        if (loadTask!=null){
            ThreadUtils.cancel(loadTask);
            loadTask=null;
        }
    }
    /**
     * Cancels a pending load before the base teardown, so its onSuccess is not delivered to the
     * view after destruction.
     */
    @Override
    public void onActivityDestroy() {
        cancelLoadDataBySdk();
        super.onActivityDestroy();
    }
}
