/*
 * Runs network-quality tests through NettestManager and forwards their states to the EventBus.
 * isSupportTest requires the nettest switch, a logged-in account and a usable server address;
 * remoteBootStart applies that check and skips a start while a test is running. start builds a
 * NettestConfig from the account, the parsed address, the configured timeout and, when known, the
 * last location. It then registers a state callback that posts NettestFinishEvent and hands the
 * config to the manager. The remaining methods expose the manager's state and its last result.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.location.Location;
import android.util.Log;
import android.util.Pair;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.common.bean.entity.NettestResultEntity;
import com.galdetia.pocstar.common.bean.event.NettestFinishEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.manager.CommLocationManager;
import com.galdetia.pocstar.common.biz.manager.nettest.NettestConfig;
import com.galdetia.pocstar.common.biz.manager.nettest.NettestManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 主要功能是网络质量检测
 */
public class NettestWrapper {

    private NettestWrapper() {
    }

    /**
     * The holder class loads on the first call, so JVM class initialization creates the single
     * instance lazily and only once.
     */
    public static NettestWrapper getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static NettestWrapper instance = new NettestWrapper();
    }

    /**
     * 远程启动网络检测
     */
    public void remoteBootStart() {
        // Remote starts go through isSupportTest first, and a start requested while a test is
        // running is logged and ignored.
        if (isSupportTest()) {
            if (!NettestManager.getInstance().isTestRunning()) {
                start(true);
            } else {
                LogManger.print(Log.INFO, "LOG_TAG_NETTEST",
                        "远程启动网络检测失败" +
                                "\nCause by:网络检测正在运行中");
            }
        }
    }

    /**
     * 网络检测初始化的主要数据
     *
     * @param isRemoteBoot 是否是远程启动检测
     */
    public boolean start(boolean isRemoteBoot) {
        // The manager is initialized on first use, so start needs no separate setup call.
        if (!NettestManager.getInstance().isInit()) {
            NettestManager.getInstance().init(1);
        }
        // start itself checks only for an account and an address; the nettest switch and the login
        // state are checked by isSupportTest, which remoteBootStart calls first.
        String account = AccountWrapper.instance().getAccount();
        if (StringUtils.isEmpty(account)) {
            return false;
        }

        NettestConfig config = new NettestConfig();
        Pair<String, Integer> ipPort = getIpPort();
        if (ipPort == null) {
            return false;
        }
        String ip = ipPort.first;
        int port = ipPort.second;
        config.setAccount(account)
                .setRemoteBoot(isRemoteBoot)
                .setIP(ip)
                .setPort(port)
                .setTimeout(ConfigWrapper.getNettestTimeout());

        // Coordinates are optional; with no known location the config goes out without them.
        Location location = CommLocationManager.getInstance().getLastKnownLocation(true);
        if (null != location) {
            config.setLatitude(location.getLatitude())
                    .setLongitude(location.getLongitude());
        }

        // Each state the manager reports is posted as a NettestFinishEvent through pushEvent.
        NettestManager.getInstance().setStateCB(state -> pushEvent(state));

        return NettestManager.getInstance().start(config);
    }

    /**
     * 获取IP与端口
     *
     * @return Pair<ip地址, 端口>
     */
    private Pair<String, Integer> getIpPort() {
        // Expects the effective server's nettest entry in the form host:port. For example,
        // host:8080 gives (host, 8080), host:abc fails parsing, host:0 fails the port check and
        // :8080 has an empty host. host: splits to one part because String.split drops trailing
        // empty strings, and text with no colon or with several colons also fails the two-part
        // check. Each failure logs and returns null.
        String nettest = ConfigWrapper.instance().effectServer().nettest;
        if (StringUtils.isEmpty(nettest)) {
            LogManger.print(Log.ERROR, "LOG_TAG_NETTEST",
                    "没有配置网络检测的IP和端口，而且服务也没有下发IP和端口");
            return null;
        }
        LogManger.print(Log.DEBUG, "LOG_TAG_NETTEST", "网络检测的IP和端口\nIP+PORT=" + nettest);

        String[] split = nettest.split(":");
        if (split.length != 2) {
            LogManger.print(Log.ERROR, "LOG_TAG_NETTEST", "网络检测的IP和端口异常，使用\":\"分隔后不足两位");
            return null;
        }
        String ip = split[0];
        int port;
        try {
            port = Integer.parseInt(split[1]);
        } catch (NumberFormatException e) {
            LogManger.print(Log.ERROR, "LOG_TAG_NETTEST", "网络检测的IP和端口异常");
            return null;
        }
        if (StringUtils.isEmpty(ip) || port <= 0) {
            LogManger.print(Log.ERROR, "LOG_TAG_NETTEST", "网络检测的IP和端口异常");
            return null;
        }

        return new Pair<>(ip, port);
    }

    /**
     * 是否支持检测
     *
     * @return
     */
    public boolean isSupportTest() {
        if (!ConfigWrapper.isNettestEnable()) {
            LogManger.print(Log.ERROR, "LOG_TAG_NETTEST",
                    "网络检测不可用" +
                            "\nCause by:slclient.json未打开开关");
            return false;
        }
        if (!AccountWrapper.instance().isLogined(false)) {
            LogManger.print(Log.INFO, "LOG_TAG_NETTEST",
                    "网络检测不可用" +
                            "\nCause by:账号未登录");
            return false;
        }
        // getIpPort logs its own reason before this check logs again, so an address problem
        // produces two error lines.
        if (null == getIpPort()) {
            LogManger.print(Log.ERROR, "LOG_TAG_NETTEST",
                    "网络检测不可用" +
                            "\nCause by:远程服务未配置网络检测IP和端口");
            return false;
        }
        return true;
    }

    /**
     * 停止网络检测
     *
     * @return
     */
    public boolean stop() {
        return NettestManager.getInstance().stop();
    }

    /**
     * 检测结果的上报事件
     *
     * @param state
     */
    private void pushEvent(int state) {
        EventBus.getDefault().post(new NettestFinishEvent(state));
    }

    /**
     * 是否正在本地启动检测
     *
     * @return
     */
    public boolean isLocalStartRunning() {
        return NettestManager.getInstance().isLocalStartRunning();
    }

    /**
     * 是否远程启动检测
     *
     * @return
     */
    public boolean isRemoteBoot() {
        return NettestManager.getInstance().isRemoteBoot();
    }

    /**
     * 是否支持本地启动检测
     *
     * @return
     */
    public boolean isEnableLocalStart() {
        return NettestManager.getInstance().isEnableLocalStart();
    }

    /**
     * 最后一次网络检测的结果 详情
     *
     * @return
     */
    public NettestResultEntity getLastTestResult() {
        return NettestManager.getInstance().getLastTestResult();
    }

    /**
     * 最后一次网络检测的结果 JSON
     *
     * @return
     */
    public String getLastTestResultJson() {
        return NettestManager.getInstance().getLastTestResultJson();
    }

    /**
     * 最后一次网络检测的时间
     *
     * @return
     */
    public long getLastTestTimeMillis() {
        return NettestManager.getInstance().getLastTestTimeMillis();
    }

}
