/*
 * Turns video call events from the bus into view actions: accepted, refused, missed, busy,
 * cancelled and hung-up invitations, plus the dispatcher changing or stopping the pass-back
 * stream. When the config reports no screen, it also stops the playing tone and speaks the
 * outcome. For refused, missed and busy calls it hangs up only in that no-screen case. Unlisted
 * codes are ignored.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.event.VideoEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.TtsManager;
import com.galdetia.pocstar.common.biz.wrapper.ConfigWrapper;
import com.galdetia.pocstar.common.biz.wrapper.PlayToneWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VideoWrapper;
import com.galdetia.pocstar.common.contract.VideoContract;
import com.galdetia.pocstar.common.utils.DeviceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPresenter extends VideoContract.Presenter {

    public VideoPresenter(VideoContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoTransmitMsgEvent(VideoEvent e) {
        // Refused, missed and busy share one order: toast, view notification, then, with no
        // screen, tone stop, speech and hang-up.
        switch (e.code) {
            case 17://被叫方 接受邀请
                mRootView.invitationAccepted();
                if (ConfigWrapper.instance().isScreenNone()) {
                    // Stopping the tone first keeps it from sounding over the spoken prompt.
                    PlayToneWrapper.stopPlay();
                    TtsManager.playNormalTts(R.string.video_member_accept_invitation, true);
                }
                break;
            case 18: // 被叫方 拒绝邀请
                mRootView.showToastById(R.string.VIDEO_MEMBER_REFUSE_INVITATION);
                mRootView.invitationRefused();
                if (ConfigWrapper.instance().isScreenNone()) {
                    PlayToneWrapper.stopPlay();
                    TtsManager.playNormalTts(R.string.VIDEO_MEMBER_REFUSE_INVITATION, true);
                    mRootView.hungUp();
                }
                break;
            case 19: //被叫方 未回复邀请
                mRootView.showToastById(R.string.VIDEO_MEMBER_MISS_INVITATION);
                mRootView.invitationMissed();
                if (ConfigWrapper.instance().isScreenNone()) {
                    PlayToneWrapper.stopPlay();
                    TtsManager.playNormalTts(R.string.VIDEO_MEMBER_MISS_INVITATION, true);
                    mRootView.hungUp();
                }
                break;
            case 20: //被叫方 忙碌
                mRootView.showToastById(R.string.no_response);
                mRootView.invitationBusying();
                if (ConfigWrapper.instance().isScreenNone()) {
                    PlayToneWrapper.stopPlay();
                    TtsManager.playNormalTts(R.string.no_response, true);
                    mRootView.hungUp();
                }
                break;
            case 22://调度员 取消邀请
                // Logs the video state and whether state 4 is in progress before acting.
                LogManger.print(Log.DEBUG, "LOG_TAG_VIDEO_CHAT", "对方邀请后立即挂断 " + VideoWrapper.instance().stateString() + "/WHISPER_PASS_BACK_ING=" + VideoWrapper.instance().isVideoStateProgress(4));
                mRootView.showToastById(R.string.video_call_request_declined);
                if (ConfigWrapper.instance().isScreenNone()) {
                    TtsManager.playNormalTts(R.string.video_call_request_declined, true);
                }
                // Unlike the refused, missed and busy cases, a cancelled invitation hangs up
                // regardless of the screen setting.
                mRootView.hungUp();
                break;
            case 24://挂断
                mRootView.hungUp();
                break;
            case 6: //通话中随便切换分辨率
                //京唐D1不支持切换分辨率
                if (DeviceUtils.isJTD1()) {
                    LogManger.print("京唐D1不支持随便切换分辨率,等待切换的分辨率为" + e.resolution);
                    return;
                }
                mRootView.afterDispatcherChangePassBackResolution(e.resolution);
                break;

            case 5://停止透传
                mRootView.showToastById(R.string.dispatcher_close_come_back);
                if (ConfigWrapper.instance().isScreenNone()) {
                    TtsManager.playNormalTts(R.string.dispatcher_close_come_back, true);
                }
                // The notice comes first, then the view callback; there is no hang-up on this
                // path.
                mRootView.afterDispatcherStopPassBack();
                break;
        }
    }
}
