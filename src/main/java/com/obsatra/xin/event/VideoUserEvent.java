/*
 * Wraps a list of video users as an EventBus event; the static lookup reads the last posted sticky
 * copy, or an empty list if none was posted.
 */
package com.obsatra.xin.event;

import com.obsatra.xin.bean.VideoUserBean;
import com.galdetia.pocstar.common.event.BaseEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoUserEvent extends BaseEvent {

    public static List<VideoUserBean> getAllDisPatcher() {
        VideoUserEvent stickyEvent = EventBus.getDefault().getStickyEvent(VideoUserEvent.class);
        if (stickyEvent == null) {
            return new ArrayList<>();
        }
        return stickyEvent.getVideoUserList();
    }

    private final List<VideoUserBean> videoUserList;

    public VideoUserEvent(List<VideoUserBean> videoUserList) {
        this.videoUserList = videoUserList;
    }

    public List<VideoUserBean> getVideoUserList() {
        // A null list becomes a fresh empty list, so callers can iterate without checks, but
        // additions to that empty list are not kept.
        return videoUserList == null ? new ArrayList<>() : videoUserList;
    }
}
