/*
 * Reports the current volume for one audio stream type, both fixed at construction.
 */
package com.galdetia.pocstar.common.bean.event;

/**
 * 系统当前播放音量事件
 */
public class SysVolumeEvent {
    private int streamType;
    private int volume;

    public SysVolumeEvent(int streamType, int volume) {
        this.streamType = streamType;
        this.volume = volume;
    }

    public int getStreamType() {
        return streamType;
    }

    public int getVolume() {
        return volume;
    }

    @Override
    public String toString() {
        // Builds JSON-like text wrapped in newlines: streamType 3 and volume 7 give a newline,
        // {"streamType":3,"volume":7}, then a newline.
        return "\n{" +
                "\"streamType\":" + streamType +
                ",\"volume\":" + volume +
                '}' + "\n";
    }
}
