/*
 * Builds the callback-reminder queue shown to the user and handles taps on its entries.
 * loadInviteRemindQueue reads the invite records from VoiceCallRecordWrapper, keeps the
 * unprocessed incoming ones, pairs each with its inviter's user and sends the reversed list to the
 * view. Three event handlers call the same loader, so the list is rebuilt in full on a new
 * reminder, a user-state event or any call event. singleCall works through a chain of checks and
 * then picks the call method from the current service mode, closing the screen only when the call
 * starts.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.entity.CallInviteRemindEntity;
import com.galdetia.pocstar.common.bean.event.CallInviteRemindNewEvent;
import com.galdetia.pocstar.common.bean.event.forward.CallEvent;
import com.galdetia.pocstar.common.bean.event.forward.UserEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountPermissionWrapper;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.ServiceAvailableWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VoiceCallRecordWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VoiceCallWrapper;
import com.galdetia.pocstar.common.contract.InviteQueueContract;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteQueuePresenter extends InviteQueueContract.Presenter {

    public InviteQueuePresenter(InviteQueueContract.View rootView) {
        super(rootView);
    }

    /**
     * 加载回呼提醒队列列表，只获取response=unprocess&&direct=incoming的记录，并倒序排列
     */
    @Override
    public void loadInviteRemindQueue() {
        List<CallInviteRemindEntity> callInviteRemindEntities = new ArrayList<>();

        List<Types.Invite> callInviteList = VoiceCallRecordWrapper.instance().getCallInviteRemindList();
        LogManger.print(Log.DEBUG, "LOG_TAG_MEMBER", "呼叫列表数据 callInviteList=" + callInviteList);
        for (Types.Invite invite : callInviteList) {
            if (StringUtils.equals("unprocess", invite.response)
                    && StringUtils.equals("incoming", invite.direct)) {
                // The user is stored as returned, so an entry may carry a null user; singleCall
                // checks for that before calling.
                Types.User user = AccountWrapper.instance().getUser(invite.inviter);
                callInviteRemindEntities.add(new CallInviteRemindEntity(invite, user));
            }
        }
        // Flips the kept records so the view gets them in the opposite of the wrapper's order:
        // wrapper order A, B, C is shown as C, B, A.
        Collections.reverse(callInviteRemindEntities);
        mRootView.refreshQueue(callInviteRemindEntities);
        LogManger.print(Log.VERBOSE, "LOG_TAG_CALL_INVITE_REMIND", "加载回呼提醒数据列表 " + callInviteRemindEntities);
    }

    /**
     * 消息队列中的item被点击，呼叫item中的user
     *
     * @param callInviteRemindEntity 被点击的回呼提醒记录
     */
    @Override
    public void singleCall(CallInviteRemindEntity callInviteRemindEntity) {
        // The checks run in a fixed order: missing user, then offline target, then the caller's
        // own audio, then the single-call permission, then the target's audio. Only the
        // missing-user and offline cases return without showing a toast.
        if (callInviteRemindEntity.user == null) {
            LogManger.warn("singleCall 回呼提醒点击呼叫时，此记录的user对象为空");
            return;
        }
        if (!callInviteRemindEntity.user.online) {
            return;
        }

        if (!AccountWrapper.instance().getMyself().audio_enabled) {
            mRootView.showToastById(R.string.close_no_create);
            LogManger.print(Log.DEBUG, "LOG_TAG_TALK", " 当前用户被摇闭，摇闭中，无法创建单呼和临时群组");
            return;
        }

        if (!AccountPermissionWrapper.instance().isMemberCreateSingleEnable()) {
            mRootView.showToastById(R.string.single_call_failure_as_no_permission);
            LogManger.print(Log.DEBUG, "LOG_TAG_TALK", "单呼权限被关闭");
            return;
        }

        Types.User user = callInviteRemindEntity.user;
        if (user != null) {
            LogManger.print(Log.DEBUG, "LOG_TAG_TALK", " 当前选择单人呼叫，执行单户逻辑 " + user);
            if (!user.audio_enabled) {
                mRootView.showToastById(R.string.audio_enable);
                return;
            } else {
                long callId = user.uid;
                boolean ret;
                //开启了回呼提醒
                if (ServiceAvailableWrapper.instance().isCallInviteReminder()) {
                    Types.Invite unproecessInvite = VoiceCallWrapper.instance().getUnproecessInvite(callId);
                    if (unproecessInvite != null) {
                        // A pending invite from this user is accepted instead of starting a new
                        // call.
                        if (StringUtils.equals("incoming", unproecessInvite.direct)) {
                            ret = VoiceCallWrapper.instance().acceptUserLastCallInvite(callId);
                            LogManger.print("LOG_TAG_TALK", "回呼提醒模式下：点击单呼时有接收到的未处理邀请记录，直接接受"
                                    + " 用户uid=" + callId + " 的邀请记录" + " ret=" + ret + "  invite=" + unproecessInvite);
                        } else if (StringUtils.equals("outgoing", unproecessInvite.direct)) {
                            VoiceCallWrapper.instance().cancelUserLastCallInvite(callId);
                            ret = VoiceCallWrapper.instance().singleCall(callId);
                            LogManger.print("LOG_TAG_TALK", "回呼提醒模式下：点击单呼时有发出的未处理邀请记录，"
                                    + " 直接取消，并调用singleCall呼叫" + " 用户uid=" + callId + " 的邀请记录" + " ret=" + ret + "  invite=" + unproecessInvite);
                        } else {
                            ret = VoiceCallWrapper.instance().singleCall(callId);
                        }
                    } else {
                        ret = VoiceCallWrapper.instance().singleCall(callId);
                    }
                }
                //开启单呼无邀请呼叫
                else if (ServiceAvailableWrapper.instance().isSingleCallModeNoInvite()) {
                    ret = VoiceCallWrapper.instance().singleCall(callId);
                }
                //未开启单呼无邀请呼叫，使用whisperCall
                else {
                    ret = VoiceCallWrapper.instance().whisperCall(callId);
                }
                // Any path whose call method returns false shows the session-state error and keeps
                // the screen open.
                if (!ret) {
                    mRootView.showToastById(R.string.error_session_state);
                    LogManger.print(Log.WARN, "LOG_TAG_TALK", "单呼失败");
                } else {
                    mRootView.exitActivity();
                }
            }
        }
    }

    /**
     * Runs on the main thread, so the reload and the view refresh happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallInviteRemindUpdateEvent(CallInviteRemindNewEvent event) {
        //出现新的未读回呼提醒消息，获取回呼提醒信息列表并展示
        loadInviteRemindQueue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEvent(UserEvent userEvent) {
        // Only event id 32 triggers a reload; all other user events fall through and are ignored.
        switch (userEvent.slEvent().id()) {
            //用户状态变更事件
            case 32: {
                loadInviteRemindQueue();
                LogManger.print(Log.VERBOSE, "LOG_TAG_CALL_INVITE_REMIND", "收到用户状态变更事件，刷新列表");
                break;
            }
        }
    }

    /**
     * Reloads on every CallEvent, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewCall(CallEvent callEvent) {
        loadInviteRemindQueue();
    }
}
