/*
 * Builds the paged request body that queries video call records, with type code "202" and fromUid
 * taken from AccountWrapper's getMyselfUidString.
 */
package com.galdetia.pocstar.common.bean.request;

import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.network.body.BodyVideo;

/**
 * Des 查询自己的通话记录
 */
public class VideoCallRecordRequestBean extends BodyVideo {
    public VideoCallRecordRequestBean() {
        this("");
    }

    public VideoCallRecordRequestBean(String fromName) {
        // Defaults to page 1 with 15 entries per page; the no-argument constructor also passes an
        // empty fromName.
        this(1, 15, fromName);
    }

    public VideoCallRecordRequestBean(int pageNum, int pageSize, String fromName) {
        this.fromUid = AccountWrapper.instance().getMyselfUidString();
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.fromName = fromName;
        this.type = "202";
    }
}
