/*
 * Backs the current-group member screen. loadDataBySdk reads the member list of GroupWrapper's
 * current group on a single background thread. It then refreshes the member count, the group
 * header and the list on the main thread. Group event 34, member event 36 and user event 32 all go
 * through reloadData, which skips reloading while uiChooseType is 5. Other main-thread handlers
 * refresh the header from the count event, refresh the invite reminder, or clear the checked rows.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.galdetia.pocstar.common.bean.event.CallInviteRemindNewEvent;
import com.galdetia.pocstar.common.bean.event.MemberCheckChangeEvent;
import com.galdetia.pocstar.common.bean.event.forward.CallEvent;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.event.forward.MemberEvent;
import com.galdetia.pocstar.common.bean.event.forward.MemberUpdateCountEvent;
import com.galdetia.pocstar.common.bean.event.forward.UserEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MemberWrapper;
import com.galdetia.pocstar.common.contract.MemberFgContract;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberFgPresenter extends MemberFgContract.Presenter {

    /**
     * Written by setUiChooseType. reloadData consults it through isSessionMemberDelChoose, so the
     * value 5 blocks event-driven reloads.
     */
    private int uiChooseType;

    public MemberFgPresenter(MemberFgContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void setUiChooseType(int uiChooseType) {
        this.uiChooseType = uiChooseType;
    }

    @Override
    public void loadDataBySdk(boolean isFirstTriggerLoad) {
        // The group is captured once as a final local, so the background load and the success
        // callback use the same group even if the current group changes while the load runs.
        final Types.Group currentGroup = GroupWrapper.instance().getCurrentGroup();
        // With no current group, nothing happens: no progress dialog, no load and no view update.
        if (null == currentGroup) {
            return;
        }
        // Only a first load shows the progress dialog; event-driven reloads pass false and update
        // silently.
        if (isFirstTriggerLoad) {
            mRootView.showProgressDialog();
        }
        LogManger.debug("LOG_TAG_MEMBER", "loadDataBySdk 当前群组成员列表开始重新加载成员 " + currentGroup);
        //在子线程加载群组成员，结果回到主线程更新界面
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<List<Types.Member>>() {

            @Override
            public List<Types.Member> doInBackground() throws Throwable {
                // The member list is fetched with the captured gid and false, off the main thread.
                return MemberWrapper.instance().getMemberList(currentGroup.gid, false);
            }

            @Override
            public void onSuccess(List<Types.Member> result) {
                List<Types.Member> memberList = new ArrayList<>();
                // A null or empty result becomes an empty list, so the view is still refreshed and
                // any old rows are cleared.
                if (result != null && result.size() > 0) {
                    memberList.addAll(result);
                }
                // The check guards against a view that is gone by the time the callback runs. When
                // the view is null, nothing in the block runs, including dismissing the dialog.
                if (mRootView != null) {
                    LogManger.debug("LOG_TAG_MEMBER", "loadDataBySdk 当前群组成员列表加载成功，更新群组名称和在线人数");
                    // The counts are refreshed before the count string is read, so the header
                    // shows the numbers computed for this load.
                    MemberWrapper.instance().refreshCurrentGroupMemberCount();
                    mRootView.refreshGroupData(currentGroup.name, MemberWrapper.instance().currentGroupOnlineAndTotalMembersCountStr());
                    mRootView.refreshRecyclerData(memberList);
                    // The progress dialog shown for a first load is dismissed on this path, after
                    // the header and list are updated.
                    mRootView.dismissProgressDialog();
                    LogManger.print("LOG_TAG_MEMBER", "loadDataBySdk 当前群组成员列表加载成功 更新UI ");
                }
            }
        });
    }

    /**
     * 进组通知：重新加载成员列表并清空选中的成员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupEvent(GroupEvent groupEvent) {
        // Id 34 first starts an asynchronous reload and then clears the checked rows right away,
        // so the clearing happens before the new list arrives.
        switch (groupEvent.slEvent().id()) {
            case 34:
                LogManger.debug("LOG_TAG_MEMBER", "当前群组成员列表收到进组通知，更新一次成员列表数据");
                reloadData();
                LogManger.debug("LOG_TAG_MEMBER", "当前群组成员列表收到进组通知，讲选中的成员数据给清空");
                mRootView.clearRecyclerChecked();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberEvent(MemberEvent memberEvent) {
        // Only id 36 reloads. Like the other reload paths, it is skipped when uiChooseType is 5.
        switch (memberEvent.slEvent().id()) {
            case 36:
                LogManger.debug("LOG_TAG_MEMBER", "当前群组成员列表收到成员更新通知，更新一次成员列表数据");
                reloadData();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberCountEvent(MemberUpdateCountEvent memberCountEvent) {
        // Updates only the header, using getCurrentGroupName(true). The count string is read as it
        // stands, without calling refreshCurrentGroupMemberCount first, and the list is not
        // reloaded.
        mRootView.refreshGroupData(GroupWrapper.instance().getCurrentGroupName(true), MemberWrapper.instance().currentGroupOnlineAndTotalMembersCountStr());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(CallEvent callEvent) {
        // Id 65 clears the checked rows, logs, and then refreshes the reminder. Ids 43, 63, 64, 66
        // and 67 skip the clearing. Other ids are ignored.
        switch (callEvent.slEvent().id()) {
            case 43:
            case 63:
            case 64:
            case 66:
            case 67:
                LogManger.print("LOG_TAG_MEMBER", "呼叫事件 by " + BizUtil.convertSLEventJson(callEvent.slEvent()));
                mRootView.refreshCallInviteRemind();
                break;
            case 65:
                LogManger.debug("LOG_TAG_MEMBER", "单呼接通时，讲选中的成员数据给清空");
                mRootView.clearRecyclerChecked();
                LogManger.print("LOG_TAG_MEMBER", "呼叫事件 by " + BizUtil.convertSLEventJson(callEvent.slEvent()));
                mRootView.refreshCallInviteRemind();
                break;
        }

    }

    /**
     * 用户数据更新通知 更新当前群组数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEvent(UserEvent userEvent) {
        // Id 32 reloads the current group's members asynchronously via reloadData; other ids are
        // ignored.
        switch (userEvent.slEvent().id()) {
            case 32:
                LogManger.print("LOG_TAG_MEMBER", "用户数据更新 by " + BizUtil.convertSLEventJson(userEvent.slEvent()));
                reloadData();
                break;
        }
    }

    private void reloadData() {
        // Example: with uiChooseType 5, a member event 36 returns here and leaves the shown list
        // unchanged. With any other value it falls through to loadDataBySdk(false).
        if (isSessionMemberDelChoose()) {
            return;
        }
        loadDataBySdk(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberEvent(MemberCheckChangeEvent memberEvent) {
        if (memberEvent.code == 1) {
        } else if (memberEvent.code == 2) {
            LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", "MemberEvent code= MEMBER_SELECT_CLEAR");
            mRootView.clearRecyclerChecked();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cllInviteRemindNewEvent(CallInviteRemindNewEvent inviteRemindNewEvent) {
        // A null invite leaves the reminder as it is.
        if (null != inviteRemindNewEvent.invite) {
            mRootView.refreshCallInviteRemind();
        }
    }

    private boolean isVideoChooseMember() {
        return uiChooseType == 2;
    }

    private boolean isSessionMemberDelChoose() {
        return uiChooseType == 5;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
