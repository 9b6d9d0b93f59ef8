/*
 * Builds the request body that starts video pass-back. It uses type code "201", fixes toUid at -1
 * and sets a resolution; the no-argument form uses VideoClarity.defaultValue().
 */
package com.galdetia.pocstar.common.bean.request;

import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.network.body.BodyVideo;
import com.obsatra.xin.rtc.bean.VideoClarity;

/**
 * Des 开始视频聊天回传
 *
 */
public class VideoStartPassBackRequestBean extends BodyVideo {
    public VideoStartPassBackRequestBean() {
        this(VideoClarity.defaultValue());
    }

    public VideoStartPassBackRequestBean(VideoClarity resolution) {
        fromUid = AccountWrapper.instance().getMyselfUidString();
        toUid = -1L;
        type = "201";

        // 视频回传的分辨率设置
        this.resolution = resolution;
    }
}
