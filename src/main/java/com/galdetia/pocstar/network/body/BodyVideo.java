/*
 * Fields that VideoApi reads when building RTC requests. Paging is inherited from BodyPager. toUid
 * and time are longs that default to 0, and a toUid of 0 makes rtcSend leave out the recipient.
 */
package com.galdetia.pocstar.network.body;

import com.obsatra.xin.rtc.bean.VideoClarity;

public class BodyVideo extends BodyPager {
    public String         fromUid;
    public long           toUid;
    public long           time;
    public String         fromName;
    public String         recordId;
    public String         data;
    public String         type;
    public String         uKey; // and UID and time ==> token
    public VideoClarity resolution; // 视频分辨率
}
