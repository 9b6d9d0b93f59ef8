/*
 * Backs the contacts screen and mirrors the all-members presenter, except that its list comes from
 * MemberWrapper's contact list. syncContacts asks the wrapper to sync contacts and then sends the
 * department-member sync command. Main-thread EventBus handlers refresh the invite reminder, clear
 * the checked rows, or rebuild the list by calling loadData when user events 32 or 33 arrive.
 * uiChooseType is kept only for the two private predicates that compare it.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.galdetia.pocstar.common.bean.event.CallInviteRemindNewEvent;
import com.galdetia.pocstar.common.bean.event.MemberCheckChangeEvent;
import com.galdetia.pocstar.common.bean.event.forward.CallEvent;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.event.forward.UserEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.CommandSetWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MemberWrapper;
import com.galdetia.pocstar.common.contract.MemberContactsFgContract;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberContactsFgPresenter extends MemberContactsFgContract.Presenter {

    /**
     * Set through setUiChooseType; isVideoChooseMember compares it to 2 and
     * isSessionMemberDelChoose to 5.
     */
    private int uiChooseType;

    public MemberContactsFgPresenter(MemberContactsFgContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void setUiChooseType(int uiChooseType) {
        this.uiChooseType = uiChooseType;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Copying into a fresh list keeps the view apart from the wrapper's list. A null or empty
        // contact list still refreshes the view with no rows.
        List<Types.Member> memberList = new ArrayList<>();
        List<Types.Member> contactList = MemberWrapper.instance().getContactList();
        if (contactList != null && contactList.size() > 0) {
            memberList.addAll(contactList);
        }
        mRootView.refreshRecyclerData(memberList);
    }

    /**
     * 通知底层同步联系人列表与部门成员数据
     */
    @Override
    public void syncContacts() {
        // Contacts are synced before the department members; this method neither logs nor reloads
        // the view.
        MemberWrapper.instance().syncContacts();
        CommandSetWrapper.syncDepartmentMember();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(CallEvent callEvent) {
        // Id 65 clears the checked rows and then refreshes the reminder. Ids 43, 63, 64, 66 and 67
        // only refresh the reminder. Other ids do nothing.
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
                mRootView.clearRecyclerChecked();
                LogManger.print("LOG_TAG_MEMBER", "呼叫事件 by " + BizUtil.convertSLEventJson(callEvent.slEvent()));
                mRootView.refreshCallInviteRemind();
                break;
        }
    }

    /**
     * 用户数据更新通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEvent(UserEvent userEvent) {
        // Both 32 and 33 reload the contacts, unlike the all-members screen, which reloads on 32
        // alone. The reload runs synchronously, and loadData ignores its flag.
        switch (userEvent.slEvent().id()) {
            case 32:
            case 33:
                LogManger.print("LOG_TAG_MEMBER", "用户数据更新 by " + BizUtil.convertSLEventJson(userEvent.slEvent()));
                loadData(false);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberEvent(MemberCheckChangeEvent memberEvent) {
        // Only code 2 acts, by clearing the checked rows; code 1 falls into an empty branch.
        if (memberEvent.code == 1) {
        } else if (memberEvent.code == 2) {
            LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", "MemberEvent code= MEMBER_SELECT_CLEAR");
            mRootView.clearRecyclerChecked();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupEvent(GroupEvent groupEvent) {
        // Id 34 clears the current selection without reloading the contacts.
        switch (groupEvent.slEvent().id()) {
            case 34:
                mRootView.clearRecyclerChecked();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cllInviteRemindNewEvent(CallInviteRemindNewEvent inviteRemindNewEvent) {
        // The reminder is refreshed only when the event carries a non-null invite.
        if (inviteRemindNewEvent.invite != null) {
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
