/*
 * Builds the request body that fetches a video token, signed by a uKey derived from the sender
 * uid, a password chosen by login mode, and the current time.
 */
package com.galdetia.pocstar.common.bean.request;

import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.galdetia.pocstar.common.biz.wrapper.VideoWrapper;
import com.galdetia.pocstar.network.body.BodyVideo;

/**
 * Des 获取视频的 token
 */
public class VideoTokenRequestBean extends BodyVideo {
    public VideoTokenRequestBean() {
        fromUid = AccountWrapper.instance().getMyselfUidString();

        // The time is set before the hash, so the time sent in the body is the same value that was
        // hashed into uKey.
        time = System.currentTimeMillis();

        // The password depends on the login mode: IMEI login uses the fixed string "1", ICCID
        // login uses VideoWrapper's ICCID password, and any other mode uses the login password.
        String password;
        // 分三种情况
        if (LoginWrapper.instance().currentLoginModeIsImei()) {
            password = "1";
        } else if (LoginWrapper.instance().currentLoginModeIsIccid()) {
            password = VideoWrapper.instance().getIccidPassword();
        } else {
            password = LoginWrapper.instance().getPassword();
        }
        // The input is fromUid, then the lowercased MD5 of the password, then time, all joined as
        // text. For fromUid "7" and time 1000, the hashed string is "7" + md5(password) + "1000".
        String md5KeyString = StringUtil.md5(fromUid + StringUtil.md5(password).toLowerCase() + time);
        uKey = md5KeyString;

        LogManger.print("LOG_TAG_VIDEO_CHAT", "gen VideoToken /fromUid=" + fromUid + "/time=" + (time));
    }
}
