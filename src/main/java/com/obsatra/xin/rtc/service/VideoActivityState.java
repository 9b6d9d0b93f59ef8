/*
 * ARouter service interface for closing the video call page, used during a call, or the echo page,
 * used without one.
 */
package com.obsatra.xin.rtc.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 视频页面普通服务接口方法
 */
public interface VideoActivityState extends IProvider {
    boolean getTopVideoCallActivity();

    /**
     * 关闭视频通话页面（有通话）
     */
    void finishVideoCallActivity();

    /**
     * 关闭视频回显页面（无通话）
     */
    void finishVideolActivity();
}
