/*
 * Builds a stop request from the current account with type code "202", passing transPeerData
 * through as given.
 */
package com.obsatra.xin.rtc.bean;

import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;

public class VideoStopPassBackRequestBean extends BodyVideo {

    public VideoStopPassBackRequestBean(String transPeerData) {
        super();
        this.fromUid = AccountWrapper.instance().getMyselfUid();
        this.type = "202";
        this.transPeerData = transPeerData;
    }
}
