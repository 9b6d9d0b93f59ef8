/*
 * Builds the start pass-back request body of type "201", sent from the current user at the given
 * or default resolution.
 */
package com.obsatra.xin.rtc.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.obsatra.xin.utils.XinSpUtils;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;

public class VideoStartPassBackRequestBean extends BodyVideo {

    /**
     * 标准参数
     */
    public VideoStartPassBackRequestBean() {
        this(VideoClarity.defaultValue());
    }

    /**
     * 标准参数
     *
     * @param resolution 分辨率
     */
    public VideoStartPassBackRequestBean(VideoClarity resolution) {
        this.fromUid = AccountWrapper.instance().getMyselfUid();
        this.type = "201";
        this.resolution = resolution;

        // When all video users are selected the recipient list is just "-1".
        if (XinSpUtils.isAllVideoUser()) {
            toUids = "-1";
        } else {
            // 以逗号拼接所有视频用户 id
            for (String s : XinSpUtils.getVideoUser()) {
                if (ObjectUtils.isNotEmpty(toUids)) {
                    toUids = toUids + ",";
                }
                // Ids are joined with commas, e.g. ["12","34"] gives "12,34"; each passes through
                // Long.parseLong, so "007" becomes "7" and a non-numeric id throws.
                toUids = toUids + Long.parseLong(s);
            }
        }
    }
}
