/*
 * ARouter service interface for a video session. It covers setup and token refresh, state queries,
 * answering or refusing invites through the okgo callbacks, sending and stopping calls, and
 * feeding stream URLs and surfaces to playback and push. Callers find the implementation through
 * ARouter and depend only on these methods.
 */
package com.obsatra.xin.rtc.service;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.obsatra.xin.rtc.bean.VideoInfoBean;
import com.obsatra.xin.rtc.okgo.DataCallback;
import com.obsatra.xin.rtc.okgo.SimpleCallback;
import com.ixlanex.slclient.Types;

/**
 * 视频服务接口方法
 */
public interface VideoService extends IProvider {

    boolean isChatting();

    /**
     * 初始化
     */
    void initVideo(Context context);

    /**
     * 重新整理Token（中心端拉取）
     */
    void getVideoToken();

    /**
     * Back-echo has its own query, start and stop methods, separate from the call methods.
     */
    boolean isBackEcho();


    void startBackEcho();

    void stopBackEcho();

    /**
     * 当前状态是否为空闲状态
     */
    boolean isIdle();

    /**
     * setNeedCancel and isNeedCancel set and read one flag kept by the implementation.
     */
    void setNeedCancel(boolean isNeedCancel);

    boolean isNeedCancel();

    /**
     * Accept reports through a SimpleCallback typed to VideoInfoBean. Refuse uses a
     * DataCallback<Boolean>, whose default success code, tag and empty handlers apply unless
     * overridden.
     */
    void acceptInvite(VideoInfoBean videoInfoBean, SimpleCallback<VideoInfoBean> callback);

    void refuseInvite(VideoInfoBean videoInfoBean, DataCallback<Boolean> callback);


    /**
     * 设置当前麦的状态
     *
     * @param state  Types.MicState
     * @param isMute 设置当前麦的状态信息
     */
    void setVideoState(int state, boolean isMute);

    /**
     * 是否切后置
     */
    void switchCamera();

    /**
     * 发起视频
     *
     * @param user 视频对象
     */
    void sendVideoInvite(Types.User user);

    /**
     * 停止视频
     */
    void stopVideo(final String roomId);

    /**
     * 取消视频弹出框
     *
     * @param needVideoId 视频ID
     * @param needOp      是否取消
     */
    <T> void cancelInviteOrStopVideoChat(long needVideoId, boolean needOp, boolean stopCurrent);

    /**
     * 设置播放窗口
     */
    void setPullSurface(Surface surface);

    /**
     * 设置视屏的大小
     */
    void setPullSurfaceSize(int width, int height);

    /**
     * 设置拉流
     */
    void setPullUrl(String url);

    /**
     * 设置推流
     */
    void setPushUrl(String url);

    /**
     * 设置推流 Surface
     */
    void setPushSurface(SurfaceHolder holder);

    /**
     * 设置麦克风播放
     */
    void setPlayMute(boolean mute);
}
