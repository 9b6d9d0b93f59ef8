/*
 * Signals a video push-stream state with one of the Code values RECEIVED 0, CLOSE 1 or OPEN 2.
 */
package com.galdetia.pocstar.common.bean.event;

//播放视频推流事件
public class VideoStreamingEvent {
    public int code;

    public VideoStreamingEvent(int code) {
        this.code = code;
    }

    public interface Code {
        int RECEIVED = 0;

        int CLOSE = 1;

        int OPEN = 2;
    }

}
