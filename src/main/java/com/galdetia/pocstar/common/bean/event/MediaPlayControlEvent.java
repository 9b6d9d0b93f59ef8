/*
 * Carries a media play or stop flag posted with postSticky, where states 0 allows playing and 1
 * stops it.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.base.utils.EventBusUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * QA:用于控制多媒体是否可以播放
 */
public class MediaPlayControlEvent {
    private int states;

    private MediaPlayControlEvent(int states) {
        this.states = states;
    }

    //可以播放
    public static void postMediaStartPlay() {
        EventBusUtil.postSticky(new MediaPlayControlEvent(0));
    }

    //停止播放
    public static void postMediaStopPlay() {
        EventBusUtil.postSticky(new MediaPlayControlEvent(1));
    }

    //判断是否可以使用播放器进行播放
    public boolean canPlay() {
        // Any value other than 0 means playing is not allowed.
        return states == 0;
    }

    /**
     * 获取当前播放状态
     *
     * @return true 可以播放 false 不可播放
     */
    public static boolean getCurrentCanPlay() {
        // Reads the sticky event held by the default EventBus; if none is held yet, playing is
        // allowed and true is returned.
        MediaPlayControlEvent stickyEvent = EventBus.getDefault().getStickyEvent(MediaPlayControlEvent.class);
        if (stickyEvent != null) {
            return stickyEvent.canPlay();
        }
        return true;
    }
}
