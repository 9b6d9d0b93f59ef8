/*
 * Drives the member list's call actions. loadDataBySdk reads the current group and derives the
 * flags that control the view's call button. call checks a selection of members and sends it to a
 * one-to-one call, a whisper call or a multi-party call through VoiceCallWrapper. EventBus
 * handlers on the main thread react to call results, group changes, selection changes and invite
 * reminders. The flags isTempGroup, isLord and isSingeGroup are reused by
 * serviceAvailableChangedEvent, so the button only reflects the group after loadDataBySdk has run.
 * selectedInviteMemberId ties a started single call to the later accept or refuse record.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.event.MemberCheckChangeEvent;
import com.galdetia.pocstar.common.bean.event.MemberInviteRemindEvent;
import com.galdetia.pocstar.common.bean.event.ServicePermissionSwitchEvent;
import com.galdetia.pocstar.common.bean.event.forward.CallEvent;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountPermissionWrapper;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MemberWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ServiceAvailableWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VoiceCallRecordWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VoiceCallWrapper;
import com.galdetia.pocstar.common.contract.MemberContract;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.ixlanex.slclient.SlEvent;
import com.ixlanex.slclient.Types;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberPresenter extends MemberContract.Presenter {

    /**
     * Group flags passed to refreshCallBtn and recomputed by every loadDataBySdk; they stay false
     * when there is no current group.
     */
    private boolean isTempGroup = false;
    private boolean isLord = false;
    private boolean isSingeGroup = false;

    /**
     * Set by the view through setUiChooseType and compared with 1, 6 and 7 by isCommMember,
     * isVoiceCallRecord and isContacts.
     */
    private int uiChooseType;
    /**
     * Only the value 0 is tested, by isFragmentCurrentContact, to choose the whisper-call error
     * toast.
     */
    private int uiFragmentType;//0表示 当前组

    /**
     * 选中回呼邀请
     */
    public long selectedInviteMemberId;

    public MemberPresenter(MemberContract.View rootView) {
        super(rootView);
    }

    @Override
    public void setUiChooseType(int type) {
        uiChooseType = type;
    }

    @Override
    public void setFragmentType(int type) {
        uiFragmentType = type;
    }

    @Override
    public void loadDataBySdk() {
        // Flags are cleared before the null check, so with no current group they read false but
        // the view is not redrawn here.
        resetState();
        Types.Group group = GroupWrapper.instance().getCurrentGroup();
        if (group == null) {  //需要判空，否则崩溃
            return;
        }
        isTempGroup = GroupWrapper.instance().isTempGroup(group);
        // Lord means the current user's uid equals the group's creator uid.
        isLord = group.creator == AccountWrapper.instance().getMyselfUid();

        // isSingeGroup is computed only for temporary groups and stays false for any other group.
        if (isTempGroup) {
            isSingeGroup = GroupWrapper.instance().isSingleGroup(group, false);
            mRootView.dismissCallDialog();
        }

        mRootView.setFgTypeData(isTempGroup);
        //刷新 呼叫 按钮
        mRootView.refreshCallBtn(isTempGroup, isLord, isSingeGroup);
    }

    /**
     * 恢复成员列表基本状态
     */
    private void resetState() {
        isTempGroup = false;
        isSingeGroup = false;
        isLord = false;

    }

    @Override
    public void call(List<Types.Member> members) {
        // Checks run in order: network, then empty selection, then the user's own audio_enabled;
        // each failure shows a toast and returns before the list is touched.
        if (!NetworkUtils.isConnected()) {
            mRootView.showToastById(R.string.network_err);
            return;
        }
        LogManger.print(Log.DEBUG, "LOG_TAG_TALK", " call members.size=" + members.size());
        if (members.size() == 0) {
            mRootView.showToastById(R.string.member_list_warning);
            return;
        }
        if (!AccountWrapper.instance().getMyself().audio_enabled) {//当前用户被摇闭，摇闭中
            mRootView.showToastById(R.string.close_no_create);
            LogManger.print(Log.DEBUG, "LOG_TAG_TALK", " 当前用户被摇闭，摇闭中，无法创建单呼和临时群组");
            return;
        }
        //移除本人
        Types.Member member = MemberWrapper.instance().getMemberByUserId(AccountWrapper.instance().getMyselfUid());
        // This mutates the caller's list, so it must support remove. Example: selecting yourself
        // and one other leaves size 1, which leads to singleCall. Selecting only yourself leaves
        // size 0, which goes to manyCall and ends in its "all muted" log.
        members.remove(member);
        if (members.size() == 1) { //如果只选择一个成员，则执行单聊操作，如果选择多个成员，则执行多聊操作
            singleCall(members);
        } else {
            manyCall(members);
        }
    }

    /**
     * 单呼操作
     *
     * @param members
     */
    private void singleCall(List<Types.Member> members) {
        // The permission gate comes before the target is read, so a missing single-call permission
        // always shows its toast.
        if (!AccountPermissionWrapper.instance().isMemberCreateSingleEnable()) {
            mRootView.showToastById(R.string.single_call_failure_as_no_permission);
            LogManger.print(Log.DEBUG, "LOG_TAG_TALK", "单呼权限被关闭");
            return;
        }

        // Only the first entry is used. If its user is null, nothing happens: there is no toast
        // and selectedInviteMemberId is unchanged.
        Types.User user = members.get(0).user;
        LogManger.print(Log.DEBUG, "LOG_TAG_TALK", " 当前选择单人呼叫，执行单户逻辑 " + members.get(0).user);
        if (user != null) {
            // Stored before any call so that onVoiceCallSentResultEvent can record the accept or
            // refuse against this uid.
            selectedInviteMemberId = user.uid;
            if (user.audio_enabled) {
                boolean callResult;
                // Full duplex overrides the server's single-call mode: it always whisper-calls,
                // shows the dialog on local success and returns, skipping the status check below.
                if (RWWrapper.isFullDuplex()) {
                    // 全双工 发起密呼
                    callResult = VoiceCallWrapper.instance().whisperCall(selectedInviteMemberId);
                    if (callResult) {
                        VoiceCallWrapper.instance().chatMemberName = user.name;
                        mRootView.showCallDialog();
                    }
                    return;
                }

                // Decision order in no-invite mode with reminders on: an incoming unprocessed
                // invite is accepted; an outgoing one is cancelled and then singleCall runs; any
                // other direction, or no invite, uses singleCall. Without reminders it uses
                // singleCall directly, and outside no-invite mode it uses whisperCall.
                if (ServiceAvailableWrapper.instance().isSingleCallModeNoInvite()) {  //如果单呼方式被设置为无邀请，则直接单呼

                    if (ServiceAvailableWrapper.instance().isCallInviteReminder()) { //如果是回呼提醒模式，则处理下未处理记录
                        Types.Invite localLastInvite = VoiceCallWrapper.instance().getUnproecessInvite(selectedInviteMemberId);
                        if (localLastInvite != null) {
                            if (StringUtils.equals("incoming", localLastInvite.direct)) { //如果有接收到未处理的邀请记录，直接接受；
                                callResult = VoiceCallWrapper.instance().acceptUserLastCallInvite(selectedInviteMemberId);
                                LogManger.print("LOG_TAG_TALK", "回呼提醒模式下：点击单呼时有接收到的未处理邀请记录，直接接受 用户uid=" + selectedInviteMemberId + " 的邀请记录 ret=" + callResult + "  invite=" + localLastInvite);
                            } else if (StringUtils.equals("outgoing", localLastInvite.direct)) { //如果有发出的未处理邀请记录，取消并调用单呼
                                VoiceCallWrapper.instance().cancelUserLastCallInvite(selectedInviteMemberId);
                                callResult = VoiceCallWrapper.instance().singleCall(selectedInviteMemberId);
                                LogManger.print("LOG_TAG_TALK", "回呼提醒模式下：点击单呼时有发出的未处理邀请记录，" + " 直接取消，并调用singleCall呼叫 用户uid=" + selectedInviteMemberId + " 的邀请记录 ret=" + callResult + "  invite=" + localLastInvite);
                            } else { // //如果没有发出未处理的邀请记录，直接调用单呼
                                callResult = VoiceCallWrapper.instance().singleCall(selectedInviteMemberId);
                            }
                        } else {
                            callResult = VoiceCallWrapper.instance().singleCall(selectedInviteMemberId);
                        }
                    } else {
                        callResult = VoiceCallWrapper.instance().singleCall(selectedInviteMemberId);
                    }
                } else {  //如果单呼方式被服务器限制为"密呼"
                    callResult = VoiceCallWrapper.instance().whisperCall(selectedInviteMemberId);

                }
                //状态检查
                if (!callResult || VoiceCallWrapper.instance().inviting || VoiceCallWrapper.instance().receiveInviting) {
                    LogManger.print(Log.WARN, "LOG_TAG_TALK", "单呼失败");
                } else {
                    if (!ServiceAvailableWrapper.instance().isSingleCallModeNoInvite()) {
                        mRootView.showCallDialog();
                    }
                }
            } else {
                // Reached when the chosen user has audio_enabled false.
                mRootView.showToastById(R.string.audio_enable);
            }
        }
    }

    /**
     * 多呼操作
     *
     * @param members
     */
    private void manyCall(List<Types.Member> members) {
        // The multi-call permission gate runs even when no member is callable.
        if (!AccountPermissionWrapper.instance().isMemberCreateTempEnable()) {
            mRootView.showToastById(R.string.multi_call_failure_as_no_permission);
            LogManger.print(Log.DEBUG, "LOG_TAG_TALK", "多呼权限被关闭");
            return;
        }
        LogManger.print(Log.DEBUG, "LOG_TAG_TALK", " 当前选择多人呼叫，执行单户逻辑");
        // The array is sized for every member, filled only with present, unmuted users, then
        // trimmed to count. Example: members a, b (muted) and c give {a, c, 0} with count 2, which
        // is trimmed to {a, c}.
        long[] uids = new long[members.size()];
        int count = 0;
        for (int i = 0; i < members.size(); i++) {
            Types.User user = members.get(i).user;
            if (user != null && user.audio_enabled) { //当前成员没有摇闭
                uids[count++] = user.uid;
            }
        }
        uids = Arrays.copyOf(uids, count);
        if (uids.length > 0) {
            boolean calResult = VoiceCallWrapper.instance().callMany(uids);
            // On success the view's activity is closed; a failure only logs and shows no toast.
            if (calResult) {
                mRootView.exitActivity();
            } else {
                LogManger.print(Log.WARN, "LOG_TAG_TALK", "多呼失败");
            }
        } else {
            LogManger.print(Log.ERROR, "LOG_TAG_TALK", "多呼失败，所有选中成员均处于摇闭状态");
        }
    }

    @Override
    public boolean hangUp() {
        // selectedInviteMemberId is cleared only when hangUp reports success.
        boolean ret = VoiceCallWrapper.instance().hangUp();
        if (ret) {
            selectedInviteMemberId = 0;
        }
        return ret;
    }

    @Override
    public void cancelInvite() {
        // Passes 0 to cancelWhisperCall and clears the selected uid whatever the call returns.
        VoiceCallWrapper.instance().cancelWhisperCall(0);
        selectedInviteMemberId = 0;
    }

    @Override
    public void exitCall() {
        GroupWrapper.instance().leaveGroup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceCallSentResultEvent(CallEvent event) {
        // Every handled whisper outcome dismisses the call dialog; other ids are ignored.
        SlEvent slEvent = event.slEvent();
        switch (slEvent.id()) {
            case 65: // 密呼 被 对方接听
                LogManger.print(Log.DEBUG, "LOG_TAG_TALK", "WHISPER_CALL_ACCEPT ");
                mRootView.dismissCallDialog();
                // 记录 消息
                VoiceCallRecordWrapper.instance().me_send_other_accept(selectedInviteMemberId);
                break;
            case 66: // 密呼 被 对方拒绝
                LogManger.print(Log.DEBUG, "LOG_TAG_TALK", "WHISPER_CALL_REFUSE = " + slEvent.response());
                mRootView.dismissCallDialog();
                VoiceCallRecordWrapper.instance().me_send_other_refuse(selectedInviteMemberId);

                if (slEvent.response() == 10) {
                    ToastUtils.showShort(R.string.call_canceled_message);
                } else {
                    ToastUtils.showShort(R.string.call_canceled_message);
                }
                break;
            case 64: // 密呼 异常
                LogManger.print(Log.DEBUG, "LOG_TAG_TALK", "WHISPER_CALL_ERROR " + BizUtil.convertSLEventJson(slEvent));
                mRootView.dismissCallDialog();
                // The busy/offline toast is shown for fragment type 0 or choose type 7; every
                // other screen gets the no-response toast.
                if (isFragmentCurrentContact() || isContacts()) {
                    ToastUtils.showLong(R.string.call_busy_offline);
                } else {
                    ToastUtils.showLong(R.string.no_response);
                }
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupChangeEvent(GroupEvent event) {
        // Only id 34 is handled, and the reload happens only for choose types 1, 6 or 7.
        if (event.slEvent().id() == 34) {
            if (isCommMember() || isVoiceCallRecord() || isContacts()) {  //当前有展示群组成员数据
                LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", "收到成员数据更新事件，刷新UI");
                loadDataBySdk();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberChooseEvent(MemberCheckChangeEvent event) {
        // Code 1 pushes the checked members to the view; code 3 asks the view to call them,
        // ignoring a null or empty list; other codes are ignored here.
        if (event.code == 1) {//当前有成员选中
            LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", "收到选择成员 变更事件 MEMBER_SELECTED");
            mRootView.refreshCheckMember(event.getCheckedMembers());
        } else if (event.code == 3) { //拨号事件
            List<Types.Member> members = event.getCheckedMembers();
            if (members != null && members.size() > 0) {
                mRootView.callMember(members);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberInviteRemindEvent(MemberInviteRemindEvent event) { //用户选中回呼提醒数据变化
        // Two gates, first the user's own audio and then the target's; a null member or user
        // silently does nothing.
        if (!AccountWrapper.instance().getMyself().audio_enabled) {//当前用户被摇闭，摇闭中
            mRootView.showToastById(R.string.audio_enable_unable_use_send_invite_remind);
            LogManger.print(Log.DEBUG, "LOG_TAG_TALK", " 当前用户被摇闭，摇闭中，无法发送回呼提醒");
            return;
        }
        Types.Member member = event.getMember();
        if (member != null && member.user != null) {
            if (!member.user.audio_enabled) {//其他用户被摇闭
                mRootView.showToastById(R.string.audio_enable_unable_to_send_invite_remind);
                LogManger.print(Log.DEBUG, "LOG_TAG_TALK", " 其他用户向遥闭 ,无法发送回呼提醒" + member);
                return;
            }
            // Turning full duplex off here also changes the next singleCall, which will then
            // follow the mode-based path instead of the forced whisper call.
            RWWrapper.setFullDuplex(false);
            VoiceCallWrapper.instance().sendCallInvite(member.user.uid);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    private boolean isCommMember() {
        return uiChooseType == 1;
    }

    private boolean isContacts() {
        return uiChooseType == 7;
    }

    private boolean isVoiceCallRecord() {
        return uiChooseType == 6;
    }

    /**
     * Reports the flag from the last loadDataBySdk; it is false before the first load or without a
     * current group.
     */
    public boolean isShowingTempGroup() {
        return isTempGroup;
    }

    private boolean isFragmentCurrentContact() {
        return uiFragmentType == 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void serviceAvailableChangedEvent(ServicePermissionSwitchEvent event) {
        // Redraws from the cached flags without re-reading the group.
        LogManger.print(Log.DEBUG, "LOG_TAG_TRANSMIT_MSG", "运营平台的开关 ");
        //刷新 呼叫 按钮
        mRootView.refreshCallBtn(isTempGroup, isLord, isSingeGroup);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(CallEvent event) {
        // EventBus also delivers each CallEvent to onVoiceCallSentResultEvent; this handler only
        // clears the checked rows on id 65.
        if (event.slEvent().id() == 65) {  //发起的单呼 被 对方接听时，重置Adapter 选中的成员，防止重新呼叫后 成员选中
            mRootView.clearRecyclerChecked();
        }
    }

}
