/*
 * Builds the request body that starts whisper video pass-back to one target. It uses type code
 * "101", and the resolution defaults to VideoClarity.defaultValue() when none is given.
 */
package com.galdetia.pocstar.common.bean.request;

import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.network.body.BodyVideo;
import com.obsatra.xin.rtc.bean.VideoClarity;

/**
 * Des 开始视频密聊回传
 *
 */
public class VideoStartWhisperPassBackRequestBean extends BodyVideo {
    public VideoStartWhisperPassBackRequestBean(String uidString) {
        this(uidString, VideoClarity.defaultValue());
    }

    public VideoStartWhisperPassBackRequestBean(String uidString, VideoClarity resolution) {
        fromUid = AccountWrapper.instance().getMyselfUidString();
        // The target uid arrives as a string and becomes the long toUid through
        // StringUtil.parse2Long, so what a non-numeric string yields depends on that helper.
        toUid = StringUtil.parse2Long(uidString);
        type = "101";

        // 视频回传的分辨率设置
        this.resolution = resolution;
    }
}
