/*
 * Builds a video request from the current account to one target uid, with type code "101" and the
 * given clarity.
 */
package com.obsatra.xin.rtc.bean;

import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;

public class VideoStartWhisperPassBackRequestBean extends BodyVideo {

    public VideoStartWhisperPassBackRequestBean(long toUid) {
        // With no clarity given, VideoClarity.defaultValue() is used.
        this(toUid, VideoClarity.defaultValue());
    }

    public VideoStartWhisperPassBackRequestBean(long toUid, VideoClarity videoClarity) {
        super();
        this.fromUid = AccountWrapper.instance().getMyselfUid();
        this.toUids = "" + toUid;
        this.type = "101";
        this.resolution = videoClarity;
    }
}
