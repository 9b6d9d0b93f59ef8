/*
 * Builder-style settings for one network test: each setter returns this so calls chain.
 * NettestManager checks validate() before starting and reads the fields directly when calling the
 * native library.
 */
package com.galdetia.pocstar.common.biz.manager.nettest;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.biz.log.LogManger;

public class NettestConfig {
    /**
     * When true, NettestManager treats the test as started remotely and fires its state callback
     * only after a local start is enabled.
     */
    protected boolean isRemoteBoot = false;
    protected String account;
    protected String ip;
    protected int port;
    protected double longitude = 0F;
    protected double latitude = 0F;
    /**
     * Seconds; NettestManager multiplies by 1000 for its timeout monitor and also passes the raw
     * value to the native start call.
     */
    protected long timeout = 60;

    /**
     * 远程启动模式
     */
    public NettestConfig setRemoteBoot(boolean isRemoteBoot) {
        this.isRemoteBoot = isRemoteBoot;
        return this;
    }

    /**
     * 账号
     */
    public NettestConfig setAccount(String account) {
        this.account = account;
        return this;
    }

    /**
     * 地址
     */
    public NettestConfig setIP(String ip) {
        this.ip = ip;
        return this;
    }

    /**
     * 端口
     */
    public NettestConfig setPort(int port) {
        this.port = port;
        return this;
    }

    /**
     * 经度
     */
    public NettestConfig setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * 纬度
     */
    public NettestConfig setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    /**
     * 超时时长，单位：秒
     */
    public NettestConfig setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * 验证
     */
    public boolean validate() {
        boolean vilidate = true;
        boolean hasID = !StringUtils.isEmpty(account);
        boolean hasService = !StringUtils.isEmpty(ip);
        boolean hasPort = port > 0;
        vilidate = hasID && hasService && hasPort;
        if (vilidate) {
            LogManger.debug("LOG_TAG_NETTEST", "NettestManager.Config vilidate():\n"
                    + " hasID:" + hasID + "\n"
                    + "hasService:" + hasService + "\n"
                    + "hasPort:" + hasPort);
        } else {
            LogManger.debug("LOG_TAG_NETTEST", "NettestManager.Config vilidate() fail.\n"
                    + "Cause by:Config missing parameters\n"
                    + toShortString());
        }
        // Returns the same value as vilidate: false when any of the three checks failed, true
        // otherwise.
        return !hasID || !hasService || !hasPort ? false : vilidate;
    }

    /**
     * Leaves out the coordinates so the failure log shows only the three fields validate checks.
     */
    public String toShortString() {
        return "Config{" +
                "id='" + account + '\'' +
                ", service='" + ip + '\'' +
                ", port=" + port +
                '}';
    }

    @Override
    public String toString() {
        return "Config{" +
                "id='" + account + '\'' +
                ", service='" + ip + '\'' +
                ", port=" + port +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }
}
