/*
 * Pairs a push URL with a dispatch id; the empty constructor leaves both null, and the
 * two-argument constructor sets both.
 */
package com.galdetia.pocstar.common.bean.entity;

public class VideoWhisperPassBackingBean {
    public String pushUrl;
    public String dispatchId;

    public VideoWhisperPassBackingBean() {
    }

    public VideoWhisperPassBackingBean(String pushUrl, String dispatchId) {
        this.pushUrl = pushUrl;
        this.dispatchId = dispatchId;
    }

    @Override
    public String toString() {
        return "VideoWhisperPassBackingBean{" + "pushUrl='" + pushUrl + '\'' + ", dispatchId='" + dispatchId + '\'' + '}';
    }
}
