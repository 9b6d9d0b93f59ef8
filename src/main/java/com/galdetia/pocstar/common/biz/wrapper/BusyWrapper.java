/*
 * Static helpers that forward sleep-related commands and the sleep-status query to the SLPoc
 * client. Each helper returns at once, or returns an empty string, when the client is absent. Any
 * exception is logged under LOG_TAG_CLIENT and swallowed, so a failed call simply has no effect.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import com.galdetia.pocstar.common.biz.log.LogManger;
import com.ixlanex.slclient.SLPoc;

/**
 * 说明：休眠相关业务操作
 */
public class BusyWrapper {

    /**
     * 手动唤醒
     * 解除休眠
     */
    public static void active() {
        if (SLPocWrapper.instance().client() == null) {
            return;
        }

        try {
            SLPocWrapper.instance().client().active();
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }

    /**
     * 解除休眠
     * 允许手机控制休眠
     */
    public static void passiveActive() {
        if (SLPocWrapper.instance().client() == null) {
            return;
        }

        try {
            SLPocWrapper.instance().client().passiveActive();
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }
    }

    /**
     * 获取当前设备休眠状态
     */
    public static String busyStatus() {
        SLPoc poc = SLPocWrapper.instance().client();
        if (poc == null) {
            return "";
        }

        // Stays empty if the client throws, so callers get "" both for a missing client and for a
        // failed query.
        String ret = "";
        try {
            ret = SLPocWrapper.instance().client().busyStatus();
        } catch (Exception e) {
            e.printStackTrace();
            LogManger.print("LOG_TAG_CLIENT", e.getMessage());
        }

        return ret;
    }
}
