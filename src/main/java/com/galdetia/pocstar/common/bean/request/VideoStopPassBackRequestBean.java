/*
 * Builds the request body that stops video pass-back. Only fromUid, from AccountWrapper, and type
 * code "202" are set; VideoCallRecordRequestBean uses the same code.
 */
package com.galdetia.pocstar.common.bean.request;

import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.network.body.BodyVideo;

/**
 * Des 结束视频聊天回传
 *
 */
public class VideoStopPassBackRequestBean extends BodyVideo {
    public VideoStopPassBackRequestBean() {
        fromUid = AccountWrapper.instance().getMyselfUidString();
        type = "202";
    }
}
