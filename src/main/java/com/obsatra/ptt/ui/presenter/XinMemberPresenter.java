/*
 * Loads and refreshes the member list of the view's group. loadDataBySdk runs a SyncMemberListTask
 * on a single background thread and keeps at most one pending task in memberTask, cancelling the
 * previous one first. A result is pushed to the view and, for a temporary group, can trigger
 * leaving the group. The group, member and user event handlers each reload the list, and
 * onActivityDestroy cancels any pending task. The remove and sell presenters reuse all of this.
 */
package com.obsatra.ptt.ui.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.obsatra.ptt.bean.MyMember;
import com.obsatra.ptt.bean.SyncMemberBean;
import com.obsatra.ptt.task.SyncMemberListTask;
import com.obsatra.ptt.ui.contract.XinMemberContract;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.event.forward.MemberEvent;
import com.galdetia.pocstar.common.bean.event.forward.UserEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.CoreUiWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SLPocWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SpeakingStatusWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VariableWrapper;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.ixlanex.slclient.SlEvent;
import com.ixlanex.slclient.Types;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XinMemberPresenter extends XinMemberContract.Presenter {
    public XinMemberPresenter(XinMemberContract.View rootView) {
        super(rootView);
    }

    /**
     * 设置视图状态，分组视图 临时视图。
     */
    public void setCoreUiModel() {
        // A non-temporary group enters member iteration and closes TTS member focus; a temporary
        // group is reset to normal status.
        if (!GroupWrapper.instance().isCurrentTempGroup(true)) {
            CoreUiWrapper.enterMemberIterator();
            VariableWrapper.setTtsFocusMemberClose(true);
        } else {
            CoreUiWrapper.resetNormalStatus();
        }
    }

    //region 查询数据
    private SyncMemberListTask memberTask;

    public void loadDataBySdk(Types.Group currentGroupRef, long myId) {
        // Cancelling first keeps only the latest request pending when events arrive in quick
        // succession.
        cancelLoadDataBySdk();
        memberTask = new SyncMemberListTask(currentGroupRef, myId) {
            @Override
            public void onSuccess(SyncMemberBean syncMemberBean) {
                if (mRootView != null && syncMemberBean != null) {
                    mRootView.refreshRecyclerData(syncMemberBean.getMemberList());
                }
                //如果当前的组为临时组，人数只剩下自己，则进行退组
                if (syncMemberBean != null && GroupWrapper.instance().isCurrentTempGroup(true)
                        && GroupWrapper.instance().isCurrentGroup(syncMemberBean.getGroup())) {
                    // Counting starts at 1 for self and adds each non-null member flagged ingroup.
                    // For example, two others present gives 3 and the group is kept; no others
                    // flagged gives 1 and the group is left.
                    int count = 1;//有自己
                    for (MyMember mem : syncMemberBean.getMemberList()) {
                        if (mem != null && mem.ingroup) {
                            count++;
                        }
                    }
                    if (count <= 1) {
                        //当前如果处于发言状态，需要取消发言
                        SpeakingStatusWrapper.SpeakingStatusEntity entity = SpeakingStatusWrapper.instance().topLevelSpeaking();
                        // Own speaking is stopped before leaving; any exception from stopSpeak is
                        // ignored, so leaveGroup still runs.
                        if (entity != null && entity.meSpeaking) {
                            try {
                                SLPocWrapper.instance().client().stopSpeak(false);
                            } catch (Exception e) {
                            }
                        }
                        //执行退组
                        GroupWrapper.instance().leaveGroup();
                    }
                }

                LogManger.print("LOG_TAG_MEMBER", "loadDataBySdk 当前群组成员列表 数据更新 ");
            }
        };
        // Tasks run on one shared background thread, one after another.
        ThreadUtils.executeBySingle(memberTask);

    }

    private void cancelLoadDataBySdk() {
        if (memberTask != null) {
            ThreadUtils.cancel(memberTask);
            memberTask = null;
        }
    }
    //endregion

    //region 接收同步事件通知来刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupEvent(GroupEvent groupEvent) {
        SlEvent slEvent = groupEvent.slEvent();
        // Only event id 34 is handled here. The view's group is updated before the reload, so
        // getGroup passes the new group.
        if (slEvent.id() == 34) {
            LogManger.print("LOG_TAG_MEMBER", "用户进组更新 by " + BizUtil.convertSLEventJson(slEvent));
            if (mRootView != null) {
                mRootView.updateGroup();
                setCoreUiModel();
                loadDataBySdk(mRootView.getGroup(), mRootView.getMyId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberEvent(MemberEvent memberEvent) {
        SlEvent slEvent = memberEvent.slEvent();
        // Event id 36 only reloads the list.
        if (slEvent.id() == 36) {
            LogManger.print("LOG_TAG_MEMBER", "用户成员更新 by " + BizUtil.convertSLEventJson(memberEvent.slEvent()));
            if (mRootView != null) {
                loadDataBySdk(mRootView.getGroup(), mRootView.getMyId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEvent(UserEvent userEvent) {
        SlEvent slEvent = userEvent.slEvent();
        if (slEvent.id() == 32) {
            // setCoreUiModel runs on every id 32 event, before the updated ids are checked.
            setCoreUiModel();
            LogManger.print("LOG_TAG_MEMBER", "用户数据更新 by " + BizUtil.convertSLEventJson(userEvent.slEvent()));
            // If the own uid string is among the updated ids, own info is refreshed; when it is
            // the only id, the list is not reloaded. For example, [me] only calls updateMySelf,
            // while [me, 42] does both.
            if (slEvent.update_id_list().contains(AccountWrapper.instance().getMyselfUidString(true))) {
                //1 刷新本人信息
                if (mRootView != null) {
                    mRootView.updateMySelf();
                }

                //2 如果只更新了自己，不再刷新成员列表
                if (slEvent.update_id_list().size() == 1) {
                    return;
                }
            }

            if (mRootView != null) {
                loadDataBySdk(mRootView.getGroup(), mRootView.getMyId());
            }
        }
    }

    //endregion

    @Override
    public void onActivityDestroy() {
        // Any pending load is cancelled before the base class teardown runs.
        cancelLoadDataBySdk();
        super.onActivityDestroy();
    }

}
