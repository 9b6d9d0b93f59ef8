/*
 * Drives the voice call-back reminder dialog from bus events. It closes the dialog when a
 * mode-switch event named "new_call_in" or certain video events arrive. It restarts the reminder
 * tone when a video operation or a monitoring push ends.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.bean.event.VideoEvent;
import com.galdetia.pocstar.common.bean.event.VideoStreamingEvent;
import com.galdetia.pocstar.common.bean.event.forward.LeaveCustomStatusEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.PlayToneWrapper;
import com.galdetia.pocstar.common.contract.VoiceCallInviteRemindContract;
import com.ixlanex.slclient.SlEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceCallInviteRemindPresenter extends VoiceCallInviteRemindContract.Presenter  {

    public VoiceCallInviteRemindPresenter(VoiceCallInviteRemindContract.View rootView) {
        super(rootView);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void leaveCustomStatusEvent(LeaveCustomStatusEvent eventLC) {
        SlEvent slEvent = eventLC.slEvent();
        // The name check ignores case, so "NEW_CALL_IN" also closes the dialog; other names are
        // ignored.
        if ("new_call_in".equalsIgnoreCase(slEvent.name())) {
            LogManger.info("LOG_TAG_CALL_INVITE_REMIND","在回呼提醒提示框弹出时，收到底层 ptt 按键模式的切换事件 LEAVE_CUSTOM_STATUS");
            mRootView.finishSelf();
        }
    }


    /*******************视频监控**********************/

    /**
     * 视频透传事件
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    public void onVideoTransmitMsgEvent(VideoEvent event) {
        // Priority 10 delivers this ahead of default-priority subscribers for the same event on
        // the main thread. Code 9 closes the dialog, the listed end codes replay the reminder, and
        // other codes do nothing.
        switch (event.code) {
            case 9:
                mRootView.finishSelf();
                break;
            case 10:
            case 13:
            case 16:
            case 18: // 被叫方 拒绝邀请
            case 19: //被叫方 未回复邀请
            case 22://调度员 取消邀请
            case 23:
                LogManger.info("LOG_TAG_CALL_INVITE_REMIND","在回呼提醒提示框弹出时，收到视频相关的结束信息操作，需要继续播放回呼提醒提示音");
                //视频操作结束，需要继续播报回呼提醒
                PlayToneWrapper.receivedVoiceInviteReminder();
                break;
        }
    }


    /**
     * 监控视频事件
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    public void onVideoStreamingEvent(VideoStreamingEvent event) {
        // Also delivered at priority 10: code 1 replays the reminder, code 2 closes the dialog,
        // and other codes are ignored.
        if (event.code == 1) {
            LogManger.info("LOG_TAG_CALL_INVITE_REMIND","在回呼提醒提示框弹出时，收到 监控视频推送 关闭操作，需要继续播放回呼提醒提示音");
            PlayToneWrapper.receivedVoiceInviteReminder();
        } else if (event.code == 2) {
            LogManger.info("LOG_TAG_CALL_INVITE_REMIND","在回呼提醒提示框弹出时，收到 监控视频推送 打开操作，需要自动排队");
            mRootView.finishSelf();
        }
    }
}
