/*
 * Tracks which members are selected for a video call, keeping one selection for the current-group
 * page and another for the all-members page, chosen by the fragment type the view sets. Selection
 * changes arrive as bus events and replace the list for whichever page is active at that moment,
 * so refreshFragmentType must be called when the page switches. User-update events refresh the
 * user objects inside both lists in place. Callers read the active selection through one shared
 * scratch list.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.event.MemberCheckChangeEvent;
import com.galdetia.pocstar.common.bean.event.forward.UserEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.contract.VideoChooseMemberContract;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.ixlanex.slclient.SlEvent;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoChooseMemberPresenter extends VideoChooseMemberContract.Presenter {

    //当前的Fragment类型，1 为当前群组成员
    private int uiFragmentType = 1;


    //当前被选中的用户
    private final List<Types.Member> checkedMembersCurrent = new ArrayList<>();
    /**
     * Selection for the all-members page, used whenever the fragment type is anything other than
     * 1.
     */
    private final List<Types.Member> checkedMembersAll = new ArrayList<>();
    //临时List用于返回显示,避免多次创建List
    private final List<Types.Member> checkedMembers = new ArrayList<>();


    public VideoChooseMemberPresenter(VideoChooseMemberContract.View rootView) {
        super(rootView);
    }

    @Override
    public void refreshFragmentType(int uiFragmentType) {
        this.uiFragmentType = uiFragmentType;
    }

    /**
     * Rebuilds the scratch list from the active page's selection without returning it.
     */
    @Override
    public void refreshPageChange() {
        checkedMembers.clear();
        if (isFragmentCurrentGroupMember()) {
            checkedMembers.addAll(checkedMembersCurrent);
        } else {
            checkedMembers.addAll(checkedMembersAll);
        }
    }

    /**
     * Returns the shared scratch list itself, so its contents change on the next call to this
     * method or to refreshPageChange. An empty selection shows a warning toast and yields null
     * instead of an empty list.
     */
    @Override
    public List<Types.Member> getCheckMembers() {
        checkedMembers.clear();
        if (isFragmentCurrentGroupMember()) {
            checkedMembers.addAll(checkedMembersCurrent);
        } else {
            checkedMembers.addAll(checkedMembersAll);
        }


        if (checkedMembers.size() > 0) {
            return checkedMembers;
        } else {
            mRootView.showToastById(R.string.member_list_warning);
            return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberChooseEvent(MemberCheckChangeEvent event) {
        // Other codes are ignored; the incoming list replaces the active page's selection rather
        // than merging with it.
        if (event.code == 1) {
            LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", "收到选择成员 变更事件 MEMBER_SELECTED");
            List<Types.Member> members = event.getCheckedMembers();
            if (isFragmentCurrentGroupMember()) {
                checkedMembersCurrent.clear();
                checkedMembersCurrent.addAll(members);
            } else {
                checkedMembersAll.clear();
                checkedMembersAll.addAll(members);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberEvent(UserEvent event) {
        SlEvent slEvent = event.slEvent();
        switch (slEvent.id()) {
            case 32:
                List<String> update_id_list = slEvent.update_id_list();
                LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", "用户数据更新 " + BizUtil.convertSLEventJson(slEvent));
                // A missing or empty id list ends the handler with nothing to refresh.
                if (update_id_list == null || update_id_list.size() == 0) return;

                //更新 当前群组选中的成员对象
                if (checkedMembersCurrent != null && checkedMembersCurrent.size() > 0) {
                    for (Types.Member member : checkedMembersCurrent) {
                        for (String uid : update_id_list) {
                            // The numeric uid is turned into a string to compare with the update
                            // ids; a member with uid 1005 matches the entry "1005".
                            if (member != null && StringUtil.equals(member.user.uid + "", uid)) {
                                LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", member.user.toString());
                                // Replaces the user object on the existing member, so the list
                                // keeps its order and size.
                                member.user = AccountWrapper.instance().getUser(member.user.uid, true);
                                LogManger.print(Log.INFO, "LOG_TAG_MEMBER", member.user);
                            }
                        }
                    }
                }

                //更新 所有成员选中的成员对象
                if (checkedMembersAll != null && checkedMembersAll.size() > 0) {
                    // Same in-place refresh for the all-members selection, so both pages stay
                    // current whichever one is shown.
                    for (Types.Member member : checkedMembersAll) {
                        for (String uid : update_id_list) {
                            if (member != null && StringUtil.equals(member.user.uid + "", uid)){
                                LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", member.user);
                                member.user = AccountWrapper.instance().getUser(member.user.uid, true);
                                LogManger.print(Log.INFO, "LOG_TAG_MEMBER", member.user);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Type 1 means the current-group page; every other value selects the all-members list.
     */
    private boolean isFragmentCurrentGroupMember() {
        return uiFragmentType == 1;
    }

}
