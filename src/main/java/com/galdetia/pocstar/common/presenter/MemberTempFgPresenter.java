/*
 * Keeps the current group's member list on screen up to date. loadDataBySdk queries the members on
 * a single background thread and hands the result to the view. Group-switch, member-update and
 * user-update events trigger a reload without the progress dialog. Call events and new invite
 * reminders only ask the view to refresh its call-invite-reminder display, and a selection-clear
 * event unchecks the rows. Apart from the view it holds no state.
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
import com.galdetia.pocstar.common.contract.MemberTempFgContract;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberTempFgPresenter extends MemberTempFgContract.Presenter {


    public MemberTempFgPresenter(MemberTempFgContract.View rootView) {
        super(rootView);
    }

    /**
     * The choose type is ignored by this presenter.
     */
    @Override
    public void setUiChooseType(int uiChooseType) {

    }

    @Override
    public void loadDataBySdk(boolean showProgress) {
        Types.Group currentGroup = GroupWrapper.instance().getCurrentGroup();
        if (currentGroup == null) {
            return;
        }
        if (showProgress) {
            mRootView.showProgressDialog();
        }
        LogManger.debug("LOG_TAG_MEMBER", "loadDataBySdk 当前群组成员列表开始重新加载成员 " + currentGroup);

        // executeBySingle runs doInBackground off the main thread, and utilcode's SimpleTask
        // delivers onSuccess on the main thread, where the view is touched.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<List<Types.Member>>() {
            @Override
            public List<Types.Member> doInBackground() throws Throwable {
                // currentGroup is captured when the load starts, so a switch during the query
                // still returns the earlier gid's members.
                return MemberWrapper.instance().getMemberList(currentGroup.gid, false);//查询成员数据 放到IO线程里
            }

            @Override
            public void onSuccess(List<Types.Member> data) {
                List<Types.Member> newGroup = new ArrayList<>();
                // A null or empty result becomes an empty list, so the view is cleared instead of
                // receiving null.
                if (data != null && data.size() > 0) {
                    newGroup.addAll(data);
                }
                // When the view is null on arrival, neither the list nor the progress dialog is
                // updated.
                if (mRootView != null) {
                    LogManger.debug("LOG_TAG_MEMBER", "loadDataBySdk 当前群组成员列表加载成功，更新群组名称和在线人数");
                    mRootView.refreshRecyclerData(newGroup);
                    mRootView.dismissProgressDialog();
                    LogManger.print("LOG_TAG_MEMBER", "loadDataBySdk 当前群组成员列表加载成功 更新UI ");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupEvent(GroupEvent event) {
        if (event.slEvent().id() == 34) { //成功切换组
            LogManger.debug("LOG_TAG_MEMBER", "当前群组成员列表收到进组通知，更新一次成员列表数据");
            loadDataBySdk(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberEvent(MemberEvent event) {//更新成员列表
        if (event.slEvent().id() == 36) {
            LogManger.debug("LOG_TAG_MEMBER", "当前群组成员列表收到成员更新通知，更新一次成员列表数据");
            loadDataBySdk(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(CallEvent event) {
        switch (event.slEvent().id()) {
            // There is no break here, so 65 logs its extra line and falls into the shared refresh
            // below.
            case 65: //发起的单呼 被 对方接听
                LogManger.debug("LOG_TAG_MEMBER", "单呼接通时，讲选中的成员数据给清空");
            case 43:
            case 63:
            case 64: //异常 结束呼叫
            case 66: //拒绝
            case 67:
                LogManger.print("LOG_TAG_MEMBER", "呼叫事件 by " + BizUtil.convertSLEventJson(event.slEvent()));
                mRootView.refreshCallInviteRemind();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEvent(UserEvent event) {
        if (event.slEvent().id() == 32) {
            LogManger.print("LOG_TAG_MEMBER", "用户数据更新 by " + BizUtil.convertSLEventJson(event.slEvent()));
            loadDataBySdk(false);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberEvent(MemberCheckChangeEvent event) {
        // Only code 2 is handled; other selection codes are ignored here.
        if (event.code == 2) { //清空选择，呼叫成功
            LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", "MemberEvent code= MEMBER_SELECT_CLEAR");

            mRootView.clearRecyclerChecked();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cllInviteRemindNewEvent(CallInviteRemindNewEvent event) {
        // Events without an invite cause no refresh.
        if (event.invite != null) {
            mRootView.refreshCallInviteRemind();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberCountEvent(MemberUpdateCountEvent event) { //成员在线状态数据更新事件

    }
}
